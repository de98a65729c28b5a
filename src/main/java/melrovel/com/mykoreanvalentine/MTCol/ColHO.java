/*
 * Shows a second collection screen with a banner ad and a close button that returns to Choices.
 * onCreate inflates activity_col_ho, stores the vibrator, initializes Mobile Ads and requests the
 * banner. The close handler needs that stored vibrator, so onCreate must have run before any
 * click.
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

public class ColHO extends AppCompatActivity {

public Vibrator vibrator;

    /**
     * Empty without super, so pressing Back leaves the user on this screen; closeCOLLCR is the
     * exit.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_col_ho);

        vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        AdView mAdView = (AdView) findViewById(R.id.adViewCOLLECTIONHOR);

        mAdView.loadAd(new AdRequest.Builder().build());

    }

    /**
     * A 50 ms buzz, then Choices is started as a new activity on top of this one, which is not
     * finished and stays on the back stack.
     */
    public void closeCOLLCR(View view) {

        vibrator.vibrate(50);

        Intent intent = new Intent(ColHO.this, Choices.class);
        startActivity(intent);
    }

    //-----------
    //HORRORS UI
    //-----------

    public void horror1(View view) {

    }

    public void horror2(View view) {

    }

    public void horror3(View view) {

    }

    public void horror4(View view) {

    }

    public void horror5(View view) {

    }

    public void horror6(View view) {

    }

    public void horror7(View view) {

    }

    public void horror8(View view) {

    }

    public void horror9(View view) {

    }

    public void horror10(View view) {

    }
}
