// Stand-in for AdMob's MobileAds entry point: records the app id and the muted flag and hands out a
// rewarded video ad that plays locally (StandInRewardedVideoAd).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.StandInRewardedVideoAd;

public final class MobileAds
{
	public static String appId;
	public static boolean appMuted;

	private MobileAds()
	{
	}

	public static void initialize(Context context, String applicationId)
	{
		appId = applicationId;
	}

	public static RewardedVideoAd getRewardedVideoAdInstance(Context context)
	{
		return new StandInRewardedVideoAd();
	}

	public static void setAppMuted(boolean muted)
	{
		appMuted = muted;
	}
}
