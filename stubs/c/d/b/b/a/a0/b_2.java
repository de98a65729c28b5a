// Stand-in for the Google Mobile Ads SDK (not served here), under the short names the app calls: a rewarded video ad (RewardedVideoAd).
package c.d.b.b.a.a0;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public interface b_2 {
    /** isLoaded */
    boolean a();

    /** show */
    void b();

    /** pause */
    void a(Context context);

    /** setRewardedVideoAdListener */
    void a(RewardedVideoAdListener listener);

    /** loadAd */
    void a(String adUnitId, AdRequest request);
}
