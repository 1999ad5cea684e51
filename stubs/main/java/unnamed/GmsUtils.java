// Stand-in for Play services' Preconditions and SafeParcel helpers (renamed library internal).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class GmsUtils
{
	public static void checkState(boolean condition)
	{
		if (!condition)
		{
			throw new IllegalStateException();
		}
	}

	public static void checkState(boolean condition, Object message)
	{
		if (!condition)
		{
			throw new IllegalStateException(String.valueOf(message));
		}
	}

	// SafeParcel helpers, compile only: their callers are parcel creators that nothing reaches.

	public static int beginObjectHeader(Parcel parcel, int id)
	{
		// This and each SafeParcel helper below throw UnsupportedOperationException, whereas the
		// library's SafeParcelWriter and SafeParcelReader write or read the field under its id
		// header.
		throw new UnsupportedOperationException();
	}

	public static void finishObjectHeader(Parcel parcel, int start)
	{
		throw new UnsupportedOperationException();
	}

	public static int validateObjectHeader(Parcel parcel)
	{
		throw new UnsupportedOperationException();
	}

	public static void skipUnknownField(Parcel parcel, int header)
	{
		throw new UnsupportedOperationException();
	}

	public static void writeTypedList(Parcel parcel, int id, List list, boolean writeNull)
	{
		throw new UnsupportedOperationException();
	}

	public static void writeInt(Parcel parcel, int id, int value)
	{
		throw new UnsupportedOperationException();
	}

	public static void writeLong(Parcel parcel, int id, long value)
	{
		throw new UnsupportedOperationException();
	}

	public static void writeString(Parcel parcel, int id, String value, boolean writeNull)
	{
		throw new UnsupportedOperationException();
	}

	public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull)
	{
		throw new UnsupportedOperationException();
	}

	public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator)
	{
		throw new UnsupportedOperationException();
	}

	public static int readInt(Parcel parcel, int header)
	{
		throw new UnsupportedOperationException();
	}

	public static long readLong(Parcel parcel, int header)
	{
		throw new UnsupportedOperationException();
	}

	public static String createString(Parcel parcel, int header)
	{
		throw new UnsupportedOperationException();
	}

	public static <T extends Parcelable> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator)
	{
		throw new UnsupportedOperationException();
	}
}
