// Stand-in for the Google Mobile Ads SDK (not served here), under the short names the app calls: the factory of native-ad loader builders.
package c.d.b.b.g.a;

import android.content.Context;

public class dl2 {
    public static class j {
        public static final dl2 b = new dl2();
    }

    public ll2 a(Context context, String adUnitId, lb adapterCreator) {
        return new ll2(context, adUnitId);
    }
}
