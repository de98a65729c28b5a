/*
 * Runs a tutorial that shows a fixed list of string resources in one text view, one per tap of the
 * next button, and then opens OBSList. pageIndex is the cursor shared by the array and the tap
 * handler. A second button starts hidden, appears after two seconds and jumps straight to OBSList.
 * Back is ignored throughout.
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

import melrovel.com.mykoreanvalentine.MTCList.OBSList;
import melrovel.com.mykoreanvalentine.R;

public class OfficeOBS extends AppCompatActivity {
    public Vibrator vibrator;

    /**
     * There is no super call, so Back never leaves the tutorial.
     */
    @Override
    public void onBackPressed() {
        // Back button is disabled
    }

    public TextView dialogText;
    /**
     * Index of the next tutorial string to show. It starts at 0 and only ever rises, by one per
     * tap.
     */
    public int pageIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_office_obs);

        //ADS
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //FINDVIEW
        final Button btn2 = findViewById(R.id.passToObsLoadCr);
        final Button btnNext = findViewById(R.id.OfficeOBSNEXT);
        dialogText = findViewById(R.id.OfficeOBSDialogTxtView);

        //PASS to OBS
        btn2.setVisibility(View.INVISIBLE);
        // btn2 is made invisible just before this line. postDelayed then runs this task on the UI
        // thread after 2000 ms to show it, so the skip button cannot be tapped during the first
        // two seconds.
        btn2.postDelayed(new Runnable() {
            @Override
            public void run() {
                btn2.setVisibility(View.VISIBLE);
            }
        }, 2000);
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                openObsList();
            }
        });

        //NEXT
        final int[] tutorialStrings = new int[]
                {R.string.tutorial_VN_obs_1, R.string.tutorial_VN_obs_2, R.string.tutorial_VN_obs_3,R.string.tutorial_VN_obs_4, R.string.tutorial_VN_obs_5,
                        R.string.tutorial_VN_obs_6, R.string.tutorial_VN_obs_7, R.string.tutorial_VN_obs_8, R.string.tutorial_VN_obs_9,
                        R.string.tutorial_VN_obs_10, R.string.tutorial_VN_obs_11, R.string.tutorial_VN_obs_12, R.string.tutorial_VN_obs_13,
                        R.string.tutorial_VN_obs_14, R.string.tutorial_VN_obs_15, R.string.tutorial_VN_obs_16, R.string.tutorial_VN_obs_17, R.string.tutorial_VN_obs_17};
        // Each tap shows tutorialStrings[pageIndex] and then advances the index. For example, the
        // first tap shows index 0 and sets pageIndex to 1, and the 18th tap shows index 17 and
        // sets it to 18.
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                // This bound check keeps the array read inside its 18 entries.
                if (pageIndex < tutorialStrings.length) {
                    dialogText.setText(tutorialStrings[pageIndex]);
                    pageIndex++;
                }
                // 18 is tutorialStrings.length, so this branch is reached right after the last
                // entry has been shown.
                if (pageIndex == 18) {
                    Intent intent = new Intent(OfficeOBS.this, OBSList.class);
                    startActivity(intent);
                }
            }
        });



    }


    /**
     * Called from btn2's click handler. It starts OBSList on top of this activity without
     * finishing it.
     */
    public void openObsList() {
        Intent intent = new Intent(this, OBSList.class);
        startActivity(intent);
    }
}
