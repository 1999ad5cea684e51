// Stand-in for AdMob's RewardedVideoAd interface: the members the launcher calls.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public interface RewardedVideoAd
{
	void setRewardedVideoAdListener(RewardedVideoAdListener listener);

	boolean isLoaded();

	void show();

	void loadAd(String adUnitId, AdRequest request);
}
