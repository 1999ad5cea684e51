// Stand-in for Google Play services' com.google.android.gms.drive.zzc (Drive contents, not served by
// any registry here): the bytes of a snapshot as they travel to and from the service.
package com.google.android.gms.drive;

public final class zzc
{
	public byte[] bytes;

	public zzc(byte[] bytes)
	{
		this.bytes = bytes;
	}
}
