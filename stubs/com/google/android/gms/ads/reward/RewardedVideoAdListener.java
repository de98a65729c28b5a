// Stand-in for the Google Mobile Ads SDK (not served here). The ad calls the long names; each
// forwards to its short name, so a listener may override either.
package com.google.android.gms.ads.reward;

import c.d.b.b.g.a.th;

public interface RewardedVideoAdListener {
    default void onRewardedVideoAdLoaded() { T(); }
    default void onRewardedVideoAdOpened() { S(); }
    default void onRewardedVideoStarted() { N(); }
    default void onRewardedVideoAdClosed() { Q(); }
    default void onRewardedVideoAdLeftApplication() { R(); }
    default void onRewarded(RewardItem reward) { }
    default void onRewarded(th reward) { onRewarded((RewardItem) reward); }
    default void onRewardedVideoAdFailedToLoad(int errorCode) { }
    default void onRewardedVideoCompleted() { }
    default void N() { }
    default void Q() { }
    default void R() { }
    default void S() { }
    default void T() { }
}
