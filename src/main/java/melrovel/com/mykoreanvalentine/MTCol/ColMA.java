/*
 * Shows a third collection screen with a banner ad and a close button that returns to Choices.
 * onCreate sets activity_col_m as the layout, stores the vibrator, initializes Mobile Ads and
 * loads the banner. closeCOLLMA reads the stored vibrator, so it relies on onCreate having
 * assigned it.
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

public class ColMA extends AppCompatActivity {

public Vibrator vibrator;

    /**
     * Overridden with an empty body and no super call, so Back is ignored and closeCOLLMA is the
     * way out.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_col_m);

        vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        AdView mAdView = (AdView) findViewById(R.id.adViewCOLLECTIONMAG);

        mAdView.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Buzzes for 50 ms, then starts a fresh Choices activity. This screen is not finished, so it
     * remains below Choices on the back stack.
     */
    public void closeCOLLMA(View view) {

        vibrator.vibrate(50);

        Intent intent = new Intent(ColMA.this, Choices.class);
        startActivity(intent);
    }

    //-------------
    //MAGIKSS UI
    //-------------

    public void magik1(View view) {

    }

    public void magik2(View view) {

    }

    public void magik3(View view) {

    }

    public void magik4(View view) {

    }

    public void magik5(View view) {

    }

    public void magik6(View view) {

    }

    public void magik7(View view) {

    }

    public void magik8(View view) {

    }

    public void magik9(View view) {

    }

    public void magik10(View view) {

    }

}
