// Stand-in for the Google Mobile Ads SDK (not served here), under the short names the app calls: the reward of a watched video (RewardItem).
package c.d.b.b.g.a;

import com.google.android.gms.ads.reward.RewardItem;

public class th extends RewardItem {
}
