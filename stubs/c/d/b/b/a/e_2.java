// Stand-in for the Google Mobile Ads SDK (not served here), under the short names the app calls: a request (AdRequest).
package c.d.b.b.a;

import com.google.android.gms.ads.AdRequest;

public class e_2 extends AdRequest {
    /** AdRequest.Builder */
    public static class a_2 {
        public e_2 a() {
            return new e_2();
        }
    }
}
