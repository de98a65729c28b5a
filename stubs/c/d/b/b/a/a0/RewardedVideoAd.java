// Stand-in for the Google Mobile Ads SDK (not served here), under the short names the app calls: a rewarded video ad (RewardedVideoAd).
package c.d.b.b.a.a0;

public interface RewardedVideoAd {
}
