// Stand-in for Play services' SafeParcelReader.ParseException (renamed library internal).
package unnamed;

import android.os.Parcel;

public final class ParcelOverreadException extends RuntimeException
{
	public ParcelOverreadException(String message, Parcel parcel)
	{
		super(message);
	}
}
