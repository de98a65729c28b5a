// Stand-in for the Google Mobile Ads SDK (not served here), under the short names the app calls: an interstitial (InterstitialAd).
package c.d.b.b.a;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;

public class j extends InterstitialAd {
    public j(Context context) {
        super(context);
    }

    /** setAdUnitId */
    public void a(String adUnitId) {
        setAdUnitId(adUnitId);
    }

    /** setAdListener */
    public void a(c_2 listener) {
        setAdListener(listener);
    }
}
