/*
 * Alternative names that forward unchanged to a_2's helpers. Both ColorMatrix builders set the
 * image's visibility and return a matrix at the given saturation, and both AdRequest builders
 * return a newly built request.
 */
package c.b.a.a;

import android.graphics.ColorMatrix;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;

/** The days' names for the shared helpers. */
public class AdRequestFactory extends a_2 {

    public static ColorMatrix createColorMatrix(ImageView image, int visibility, float saturation) {
        return a(image, visibility, saturation);
    }

    public static ColorMatrix buildColorMatrix(ImageView image, int visibility, float saturation) {
        return a(image, visibility, saturation);
    }

    public static AdRequest newAdRequest() {
        return a();
    }

    public static AdRequest buildAdRequest() {
        return a();
    }
}
