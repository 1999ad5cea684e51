// Stand-in for Play services' PendingResult (renamed library internal): a result that arrives later;
// await() blocks until it is set, a result callback is told once it is there.
package unnamed;

public abstract class PendingCallback<R extends ApiResult>
{
	private R result;
	private ResultListener listener;

	public final synchronized R await()
	{
		boolean interrupted = false;
		while (result == null)
		{
			try
			{
				wait();
			}
			catch (InterruptedException e)
			{
				interrupted = true;
			}
		}
		if (interrupted)
		{
			Thread.currentThread().interrupt();
		}
		return result;
	}

	public final void setResultCallback(ResultListener resultListener)
	{
		R ready;
		synchronized (this)
		{
			ready = result;
			listener = ready == null ? resultListener : null;
		}
		if (ready != null)
		{
			resultListener.onResult(ready);
		}
	}

	public void setResult(R value)
	{
		ResultListener told;
		synchronized (this)
		{
			if (result != null)
			{
				return;
			}
			result = value;
			told = listener;
			listener = null;
			notifyAll();
		}
		if (told != null)
		{
			told.onResult(value);
		}
	}
}
