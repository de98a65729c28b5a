/*
 * Shows a profile screen from the activity_mxson_shownu_fiche layout and loads a banner ad into
 * adViewficheMXKihyun after initializing MobileAds. The only way onward in this code is
 * goobslistfrommx1, which starts OBSList. The empty onBackPressed swallows the back key.
 */
package melrovel.com.mykoreanvalentine.Fiche;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdView;

import melrovel.com.mykoreanvalentine.MTCList.OBSList;
import melrovel.com.mykoreanvalentine.R;

public class MXSonShownuFiche extends AppCompatActivity {

    /**
     * Its public void (View) signature is the form a layout's android:onClick attribute needs,
     * which is how a view can reach it without any Java listener.
     */
    public void goobslistfrommx1(View view) {
        Intent openList = new Intent(this, OBSList.class); // open the list Activity
        startActivity(openList);
    }

    // Disables the back button
    @Override
    public void onBackPressed() {

    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mxson_shownu_fiche);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000"); // Initialize AdMob app.

        // Vibration Service
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        AdView mAdView; // Banner
        mAdView = findViewById(R.id.adViewficheMXKihyun); // id of the layout
        AdRequest adRequest = new AdRequest.Builder().build(); // Load the request.
        mAdView.loadAd(adRequest);
    }
}
