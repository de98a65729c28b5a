/*
 * Shows a collection screen with a banner ad and a close button that returns to Choices. onCreate
 * sets the layout, stores the vibrator, initializes Mobile Ads and loads the banner. closeCOLLCR
 * uses the stored vibrator, so it depends on onCreate having run first.
 */
package melrovel.com.mykoreanvalentine.MTCol;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import melrovel.com.mykoreanvalentine.MTCList.Choices;
import melrovel.com.mykoreanvalentine.R;

public class ColCR extends AppCompatActivity {

public Vibrator vibrator;

    /**
     * Back does nothing here, since super isn't called, which leaves closeCOLLCR as the way out.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_col_cr);

        vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        AdView mAdView = (AdView) findViewById(R.id.adViewCOLLECTIONCRI);

        mAdView.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Buzzes for 50 ms and starts a new Choices activity. This activity is not finished, so it
     * stays beneath Choices on the back stack.
     */
    public void closeCOLLCR(View view) {

        vibrator.vibrate(50);

        Intent intent = new Intent(ColCR.this, Choices.class);
        startActivity(intent);
    }

    //----------
    //CRIMES UI
    //----------

    public void crime1(View view) {

    }

    public void crime2(View view) {

    }

    public void crime3(View view) {

    }

    public void crime4(View view) {

    }

    public void crime5(View view) {

    }

    public void crime6(View view) {

    }

    public void crime7(View view) {

    }

    public void crime8(View view) {

    }

    public void crime9(View view) {

    }

    public void crime10(View view) {

    }
}
