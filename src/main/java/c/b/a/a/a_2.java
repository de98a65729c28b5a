package c.b.a.a;

import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.widget.Adapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The app's shared helpers. Every method is static, since some screens call them through a null
 * reference.
 */
public class a_2 {

    /** A fresh ad request. */
    public static AdRequest a() {
        return new AdRequest.Builder().build();
    }

    /** Loads the banner with a fresh ad request. */
    public static void a(AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
    }

    /** Scrolls the list to its last row, moved by offset. */
    public static void a(Adapter adapter, int offset, ListView listView) {
        // With offset -1 this selects the last row; for example, 10 rows and -1 give position 9.
        listView.setSelection(adapter.getCount() + offset);
    }

    /** Gives the image the visibility, and returns a matrix of that saturation (grey at 0). */
    public static ColorMatrix a(ImageView image, int visibility, float saturation) {
        image.setVisibility(visibility);
        ColorMatrix matrix = new ColorMatrix();
        // A saturation of 1 keeps the original colours, and values between 0 and 1 fade toward
        // grey.
        matrix.setSaturation(saturation);
        return matrix;
    }

    /** Loads the request into the previous ad and makes the next one. */
    public static InterstitialAd a(InterstitialAd previous, AdRequest request, Context context) {
        // Only previous receives the request; the returned ad is a new instance that has not been
        // loaded.
        previous.loadAd(request);
        return new InterstitialAd(context);
    }

    /** Opens the screen. */
    public static void a(Context context, Class<?> screen) {
        // Pass an Activity here, because starting from another context without
        // FLAG_ACTIVITY_NEW_TASK throws.
        context.startActivity(new Intent(context, screen));
    }

    /** Shows the message as a toast of that length. */
    public static void a(Context context, String message, int length) {
        // Length should be Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
        Toast.makeText(context, message, length).show();
    }
}
