// Stand-in for the Google Mobile Ads SDK (not served here), under the short names the app calls: interstitial callbacks (AdListener).
package c.d.b.b.a;

public abstract class c_2 extends com.google.android.gms.ads.AdListener {
}
