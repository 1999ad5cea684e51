// Stand-in for AdMob's banner AdView: an empty view that keeps its size, unit id and requests, and
// reports every request as loaded to its AdListener on a later turn of the main looper (the
// listener may be set after loadAd returns).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class AdView extends View
{
	public AdSize adSize;
	public String adUnitId;
	public final List<AdRequest> requests = new ArrayList<>();
	private AdListener adListener;

	public AdView(Context context)
	{
		super(context);
	}

	/** As wide as it may be and as high as a phone's smart banner (50dp). */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), Math.round(50 * getResources().getDisplayMetrics().density));
	}

	public void setAdSize(AdSize adSize)
	{
		this.adSize = adSize;
	}

	public void setAdUnitId(String adUnitId)
	{
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener)
	{
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request)
	{
		requests.add(request);
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			@Override
			public void run()
			{
				if (adListener != null)
				{
					adListener.onAdLoaded();
				}
			}
		});
	}
}
