// Stand-in for the Google Mobile Ads SDK (not served here), under the short names the app calls: the static entry points (MobileAds, Preconditions).
package b.b.k;

import android.content.Context;

import c.d.b.b.g.a.ai;

public class o {
    public static class i {
        /** MobileAds.initialize */
        public static void b(Context context, String appId) {
            com.google.android.gms.ads.MobileAds.initialize(context, appId);
        }

        /** Preconditions.checkNotNull */
        public static void b(Object reference, Object message) {
            if (reference == null) throw new NullPointerException(String.valueOf(message));
        }

        /** MobileAds.getRewardedVideoAdInstance */
        public static ai a(Context context) {
            return (ai) com.google.android.gms.ads.MobileAds.getRewardedVideoAdInstance(context);
        }
    }
}
