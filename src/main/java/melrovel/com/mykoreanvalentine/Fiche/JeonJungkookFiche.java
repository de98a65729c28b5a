/*
 * Shows one profile screen from the activity_jeon_jungkook_fiche layout with a banner ad, and
 * moves the user on by starting other activities. onCreate inflates the layout, initializes
 * MobileAds, stores the vibrator, loads the banner and wires two buttons. Each button gives a 50
 * ms vibration and then calls openObsList or openChat, which start OBSList or CWJjkook.
 * jungkookFicheCall starts CaSpBTSJk. The empty onBackPressed swallows the back key, so these
 * intents are the only ways the code moves on.
 */
package melrovel.com.mykoreanvalentine.Fiche;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdView;

import melrovel.com.mykoreanvalentine.CaName.SP.CaSpBTSJk;
import melrovel.com.mykoreanvalentine.ChName.BTScn.CWJjkook;
import melrovel.com.mykoreanvalentine.MTCList.OBSList;
import melrovel.com.mykoreanvalentine.R;

public class JeonJungkookFiche extends AppCompatActivity {
    public Vibrator vibrator;
    /**
     * Has the public void (View) signature that a layout's android:onClick attribute requires, so
     * a view can call it without a Java listener.
     */
    public void jungkookFicheCall(View view) {
        Intent jungkookFicheCall = new Intent(this, CaSpBTSJk.class);
        startActivity(jungkookFicheCall);
    }

    // Disables the back button
    @Override
    public void onBackPressed() {

    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jeon_jungkook_fiche);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000"); // Initialize AdMob app.

        // Kept in a field because the click listeners below read it later, after onCreate has
        // returned.
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        AdView mAdView; // Banner Ad
        mAdView = findViewById(R.id.adViewficheBTSkook); // id of the layout
        AdRequest adRequest = new AdRequest.Builder().build(); // Load the request.
        mAdView.loadAd(adRequest);

        // Both lookups are cast and used without a null check, so the layout must define goobslist
        // and jungkookFicheChat or onCreate throws.
        final Button fiche7ToList = (Button) findViewById(R.id.goobslist);
        fiche7ToList.setOnClickListener(new View.OnClickListener() { // Button events
            public void onClick(View v) {
                // A 50 ms haptic pulse acknowledges the tap before the next activity is started.
                vibrator.vibrate(50);
                openObsList();
            }
        });

        final ImageButton chatBtn = (ImageButton) findViewById(R.id.jungkookFicheChat);
        chatBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                vibrator.vibrate(50);
                openChat();
            }
        });
    }

    public void openObsList() {
        Intent Fiche7ToList = new Intent(this, OBSList.class); // open the list Activity
        startActivity(Fiche7ToList);
    }

    public void openChat(){
        Intent openChat = new Intent(this, CWJjkook.class);
        startActivity(openChat);
    }
}
