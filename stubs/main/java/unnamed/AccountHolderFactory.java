// Stand-in for IAccountAccessor.Stub (renamed Play services library internal): compile only, for the client's connecting state machine
// that nothing reaches.
package unnamed;

import android.os.IBinder;

public final class AccountHolderFactory
{
	public static AccountHolder create(IBinder binder)
	{
		throw new UnsupportedOperationException();
	}
}
