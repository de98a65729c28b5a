// Stand-in for the Google Mobile Ads SDK (not served here), under the short names the app calls: rewarded video callbacks (RewardedVideoAdListener).
package c.d.b.b.a.a0;

public interface c_2 extends RewardedVideoAdListener {
}
