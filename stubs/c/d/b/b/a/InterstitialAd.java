// Stand-in for the Google Mobile Ads SDK (not served here), under the short names the app calls: an interstitial (InterstitialAd).
package c.d.b.b.a;

import android.content.Context;

public class InterstitialAd extends j {
    public InterstitialAd(Context context) {
        super(context);
    }
}
