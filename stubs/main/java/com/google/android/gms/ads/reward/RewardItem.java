// Stand-in for AdMob's RewardItem: only the type is used.
package com.google.android.gms.ads.reward;

public interface RewardItem
{
}
