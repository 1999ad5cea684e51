// Stand-in for AdMob's AdSize: only the smart banner size is used.
package com.google.android.gms.ads;

public final class AdSize
{
	public static final AdSize SMART_BANNER = new AdSize();
}
