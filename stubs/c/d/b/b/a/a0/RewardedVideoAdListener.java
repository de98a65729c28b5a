// Stand-in for the Google Mobile Ads SDK (not served here), under the short names the app calls: rewarded video callbacks (RewardedVideoAdListener).
package c.d.b.b.a.a0;

import c.d.b.b.g.a.th;

public interface RewardedVideoAdListener extends com.google.android.gms.ads.reward.RewardedVideoAdListener {
    /** onRewardedVideoAdFailedToLoad */
    default void a(int errorCode) { }

    /** onRewarded */
    default void a(th reward) { }

    @Override
    default void onRewardedVideoAdFailedToLoad(int errorCode) { a(errorCode); }

    @Override
    default void onRewarded(th reward) { a(reward); }
}
