// Stand-in for AdMob's banner AdListener: the two callbacks an AdView reports, doing nothing unless
// overridden.
package com.google.android.gms.ads;

public abstract class AdListener
{
	public void onAdLoaded()
	{
	}

	public void onAdFailedToLoad(int errorCode)
	{
	}
}
