// Stand-in for the Google Mobile Ads SDK (not served here), under the short names the app calls: the native-ad loader builder (AdLoader.Builder).
package c.d.b.b.g.a;

import android.content.Context;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class ll2 extends AdLoader.Builder {
    public ll2(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    /** forUnifiedNativeAd */
    public void a(j5 listener) {
        forUnifiedNativeAd(listener);
    }

    /** The listener that the built loader delivers to. */
    public UnifiedNativeAd.OnUnifiedNativeAdLoadedListener K0() {
        return listener;
    }
}
