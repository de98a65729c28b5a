// Stand-in for the Google Mobile Ads SDK (not served here).
package com.google.android.gms.ads;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import c.d.b.b.g.a.ai;

public class MobileAds {
    private static final Map<Context, RewardedVideoAd> rewardedVideoAds = new WeakHashMap<>();

    public static void initialize(Context context, String appId) {
    }

    /** The one rewarded video ad of the context. */
    public static synchronized RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        RewardedVideoAd ad = rewardedVideoAds.get(context);
        if (ad == null) {
            ad = new ai();
            rewardedVideoAds.put(context, ad);
        }
        return ad;
    }
}
