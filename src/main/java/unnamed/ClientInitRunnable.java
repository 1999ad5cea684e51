/*
 * A Runnable that calls ConnectionStatusHelper.ensureInit with its ConnectingState's Context;
 * onSignInComplete() runs it on a background executor.
 */
package unnamed;

final class ClientInitRunnable implements Runnable {
    private ConnectingState connecting;

    ClientInitRunnable(ConnectingState connecting) {
        this.connecting = connecting;
    }

    @Override
    public final void run() {
        ConnectionStatusHelper.ensureInit(connecting.context);
    }

}
