// Stand-in for AdMob's rewarded video ad: a request loads on a later turn of the main looper (or
// fails with "no fill" while failLoads is set, or stays pending while holdLoads is set); show() of
// a loaded ad plays it at once, reporting opened, started, rewarded and closed in that order.
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.List;

public final class StandInRewardedVideoAd implements RewardedVideoAd
{
	/** While set, every request fails to load. */
	public static boolean failLoads;
	/** While set, requests stay pending: no answer comes, as on a slow network. */
	public static boolean holdLoads;

	public final List<String> adUnitIds = new ArrayList<>();
	public final List<AdRequest> requests = new ArrayList<>();
	private RewardedVideoAdListener listener;
	private boolean loaded;

	@Override
	public void setRewardedVideoAdListener(RewardedVideoAdListener listener)
	{
		this.listener = listener;
	}

	@Override
	public boolean isLoaded()
	{
		return loaded;
	}

	@Override
	public void loadAd(String adUnitId, AdRequest request)
	{
		adUnitIds.add(adUnitId);
		requests.add(request);
		if (holdLoads)
		{
			return;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			@Override
			public void run()
			{
				if (failLoads)
				{
					listener.onRewardedVideoAdFailedToLoad(3);
				} else
				{
					loaded = true;
					listener.onRewardedVideoAdLoaded();
				}
			}
		});
	}

	@Override
	public void show()
	{
		if (!loaded)
		{
			return;
		}
		loaded = false;
		listener.onRewardedVideoAdOpened();
		listener.onRewardedVideoStarted();
		listener.onRewarded(new RewardItem()
		{
		});
		listener.onRewardedVideoAdClosed();
	}
}
