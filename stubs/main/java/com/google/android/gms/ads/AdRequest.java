// Stand-in for AdMob's AdRequest and its Builder: keeps the network extras and the child-directed
// flag that the request was built with.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class AdRequest
{
	public final Map<Class<?>, Bundle> networkExtras;
	public final boolean childDirected;

	AdRequest(Builder builder)
	{
		networkExtras = new HashMap<>(builder.networkExtras);
		childDirected = builder.childDirected;
	}

	public static final class Builder
	{
		final Map<Class<?>, Bundle> networkExtras = new HashMap<>();
		boolean childDirected;

		public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras)
		{
			networkExtras.put(adapterClass, extras);
			return this;
		}

		public Builder tagForChildDirectedTreatment(boolean childDirected)
		{
			this.childDirected = childDirected;
			return this;
		}

		public AdRequest build()
		{
			return new AdRequest(this);
		}
	}
}
