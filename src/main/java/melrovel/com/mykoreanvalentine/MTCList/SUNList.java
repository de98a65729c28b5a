/*
 * Shows the activity_sunlist screen with a banner ad: onCreate sets the layout, initializes Mobile
 * Ads and requests one banner, and the empty onBackPressed keeps Back from leaving the screen.
 */
package melrovel.com.mykoreanvalentine.MTCList;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import melrovel.com.mykoreanvalentine.R;

public class SUNList extends AppCompatActivity {

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sunlist);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        Vibrator vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);

        // The banner has to be looked up after setContentView, or findViewById would return null.
        final AdView mAdView = (AdView) findViewById(R.id.adViewsunlist);

        mAdView.loadAd(new AdRequest.Builder().build());

    }

}
