// Stand-in for the Google Mobile Ads SDK (not served here); c.d.b.b.g.a.ai implements it.
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public interface RewardedVideoAd {
    void setRewardedVideoAdListener(RewardedVideoAdListener listener);

    boolean isLoaded();

    void show();

    void pause(Context context);

    void resume(Context context);

    void loadAd(String adUnitId, AdRequest request);

    /** show() */
    void b();

    /** pause(Context) */
    void a(Context context);
}
