// Stand-in for the Google Mobile Ads SDK (not served here), under the short names the app calls: the wrapper of a native-ad listener.
package c.d.b.b.g.a;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import c.d.b.b.a.t.j;

public class j5 implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    private final j.a_2 listener;

    public j5(j.a_2 listener) {
        this.listener = listener;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        listener.a((j) ad);
    }
}
