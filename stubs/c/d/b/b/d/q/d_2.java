// Stand-in for the Google Mobile Ads SDK (not served here), under the short names the app calls: the SDK logger.
package c.d.b.b.d.q;

import android.util.Log;

public class d_2 {
    public static void b(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void c(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
