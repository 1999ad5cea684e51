/*
 * A base for background work that must run under the ConnectingState lock; subclasses supply
 * doWork().
 */
package unnamed;

import android.os.Message;

abstract class LockedTask implements Runnable {
    private ConnectingState connecting;

    private LockedTask(ConnectingState connecting) {
        this.connecting = connecting;
    }

    LockedTask(ConnectingState connecting, byte marker) {
        this(connecting);
    }

    protected abstract void doWork();

    @Override
    public void run() {
        connecting.lock.lock();
        try {
            // cancelFutures() cancels with an interrupt, so a cancelled task that was waiting for
            // the lock returns without working; interrupted() also clears the flag.
            if (Thread.interrupted()) {
                return;
            }
            doWork();
        } catch (RuntimeException e) {
            // A runtime error goes to the group's handler as message 2 carrying the exception,
            // instead of escaping on the executor thread.
            ConnectionGroup group = connecting.manager;
            Message message = group.handler.obtainMessage(2, e);
            group.handler.sendMessage(message);
        } finally {
            connecting.lock.unlock();
        }
    }

}
