// Stand-in for the Google Mobile Ads SDK (not served here), under the short names the app calls: a native ad (UnifiedNativeAd).
package c.d.b.b.a.t;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class j extends UnifiedNativeAd {
    /** OnUnifiedNativeAdLoadedListener */
    public interface a_2 {
        void a(j ad);
    }
}
