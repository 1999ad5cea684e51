// Stand-in for the state task (renamed Play services library internal): compile only, for the client's connecting state machine
// that nothing reaches.
package unnamed;

public abstract class StateTask
{
	protected StateTask(ConnectionState state)
	{
	}

	public abstract void execute();
}
