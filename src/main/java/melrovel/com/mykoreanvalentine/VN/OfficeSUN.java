/*
 * Runs a tutorial that shows a fixed list of string resources in infoText, one per tap of the next
 * button, and then opens SUNList. pageIndex is the shared cursor between the array and the tap
 * handler. A posted task sets the pass button visible after five seconds, and that button opens
 * SUNList directly. Back is ignored.
 */
package melrovel.com.mykoreanvalentine.VN;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdView;

import melrovel.com.mykoreanvalentine.MTCList.SUNList;
import melrovel.com.mykoreanvalentine.R;

public class OfficeSUN extends AppCompatActivity {
    /**
     * The empty body skips super, so Back never leaves this screen.
     */
    @Override
    public void onBackPressed() {
    // Back button is disabled
    }
    public Vibrator vibrator;
    /**
     * Position of the next string to show, starting at 0 and moving up one per next tap.
     */
    public int pageIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_office_sun);

        //ADS
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Nothing here sets btn2's starting visibility; it comes from the layout until the delayed
        // task below runs.
        final Button btn2 = findViewById(R.id.passToSunLoadCr);
        final Button btnNext = findViewById(R.id.OfficeSunNEXT);
        final TextView infoText = findViewById(R.id.Info2Dialog);

        //PASS to SUN list
        btn2.postDelayed(new Runnable() {
            @Override
            public void run() {
                btn2.setVisibility(View.VISIBLE);
            }
        }, 5000);
        // Tapping btn2 buzzes for 50 ms and skips the rest of the tutorial.
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                openSunList();
            }
        });

        // Holds 14 entries, read in order by the next-button handler.
        final int[] tutorialStrings = new int[]
                {R.string.tutorial_VN_sun_1, R.string.tutorial_VN_sun_2, R.string.tutorial_VN_sun_3,R.string.tutorial_VN_sun_4, R.string.tutorial_VN_sun_5,
                        R.string.tutorial_VN_sun_6, R.string.tutorial_VN_sun_7, R.string.tutorial_VN_sun_8, R.string.tutorial_VN_sun_9,
                        R.string.tutorial_VN_sun_10, R.string.tutorial_VN_sun_11, R.string.tutorial_VN_sun_12, R.string.tutorial_VN_sun_13, R.string.tutorial_VN_sun_13};
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                // Tap n shows entry n−1 and then advances the index. For example, the 14th tap
                // shows index 13 and sets pageIndex to 14.
                if (pageIndex < tutorialStrings.length) {
                    infoText.setText(tutorialStrings[pageIndex]);
                    pageIndex++;
                }
                // 14 equals tutorialStrings.length, so this branch runs right after the final
                // entry has been displayed.
                if (pageIndex == 14) {
                    Intent intent = new Intent(OfficeSUN.this, SUNList.class);
                    startActivity(intent);
                }
            }
        });

        }
    /**
     * Opens SUNList over this activity without finishing it; btn2's listener is its caller.
     */
    public void openSunList() {
        Intent intent = new Intent(this, SUNList.class);
        startActivity(intent);
        }

    }
