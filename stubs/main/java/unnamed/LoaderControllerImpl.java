// Stand-in for the support library's LoaderManagerImpl (renamed library internal, not served as a jar
// by any registry here), compile only: the state and calls FragmentHost and FragmentDelegate use.
package unnamed;

final class LoaderControllerImpl extends LoaderController
{
	final String who;
	final FragmentHost<?> host;
	boolean started;
	boolean retaining;

	LoaderControllerImpl(String who, FragmentHost<?> host, boolean started)
	{
		this.who = who;
		this.host = host;
		this.started = started;
	}

	void start()
	{
		throw new UnsupportedOperationException();
	}

	void stop()
	{
		throw new UnsupportedOperationException();
	}

	void retain()
	{
		throw new UnsupportedOperationException();
	}

	void destroy()
	{
		throw new UnsupportedOperationException();
	}
}
