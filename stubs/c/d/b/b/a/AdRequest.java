// Stand-in for the Google Mobile Ads SDK (not served here), under the short names the app calls: a request (AdRequest).
package c.d.b.b.a;

public class AdRequest extends e_2 {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }

        /** build() */
        public AdRequest a() {
            return build();
        }
    }
}
