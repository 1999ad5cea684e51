/*
 * A StateTask whose execute() only calls setStep(1) on the ClientStateMachine it was built with.
 */
package unnamed;

final class ConnectionSuspendedTask extends StateTask {
    private ClientStateMachine owner;

    ConnectionSuspendedTask(ClientStateMachine owner, ConnectionState state) {
        super(state);
        this.owner = owner;
    }

    @Override
    public final void execute() {
        owner.setStep(1);
    }

}
