// Stand-in for the Google Mobile Ads SDK (not served here), under the short names the app calls: a native-ad loader (AdLoader).
package c.d.b.b.a;

import android.content.Context;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class d_2 extends AdLoader {
    public d_2(Context context, UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        super(context, listener);
    }

    /** loadAd */
    public void a(e_2 request) {
        loadAd(request);
    }
}
