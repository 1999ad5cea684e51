// Stand-in for the Cast SDK's Preconditions and SafeParcel reader/writer (renamed library internal,
// not served by any registry here), compile only: the checks and parcel helpers its client, session
// provider and parcel creator call.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Each helper throws UnsupportedOperationException. The real Preconditions checks return their
 * argument or throw on a failed check, and SafeParcelReader and SafeParcelWriter read and write
 * parcel fields.
 */
public final class Utils
{
	public static <T> T checkNotNull(T value)
	{
		throw new UnsupportedOperationException();
	}

	public static String checkNotEmpty(String value)
	{
		throw new UnsupportedOperationException();
	}

	public static void checkMainThread(String message)
	{
		throw new UnsupportedOperationException();
	}

	public static int validateObjectHeader(Parcel parcel)
	{
		throw new UnsupportedOperationException();
	}

	public static String createString(Parcel parcel, int header)
	{
		throw new UnsupportedOperationException();
	}

	public static IBinder readIBinder(Parcel parcel, int header)
	{
		throw new UnsupportedOperationException();
	}

	public static <T extends Parcelable> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator)
	{
		throw new UnsupportedOperationException();
	}

	public static void skipUnknownField(Parcel parcel, int header)
	{
		throw new UnsupportedOperationException();
	}

	public static int beginObjectHeader(Parcel parcel, int id)
	{
		throw new UnsupportedOperationException();
	}

	public static void writeString(Parcel parcel, int id, String value, boolean writeNull)
	{
		throw new UnsupportedOperationException();
	}

	public static void writeIBinder(Parcel parcel, int id, IBinder value)
	{
		throw new UnsupportedOperationException();
	}

	public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull)
	{
		throw new UnsupportedOperationException();
	}

	public static void finishObjectHeader(Parcel parcel, int start)
	{
		throw new UnsupportedOperationException();
	}
}
