/*
 * Lets the player enter a name and then start the story screen OS1, passing the name as an extra
 * under the key_name resource string. Another path shows an interstitial ad before starting OS1
 * without any name, so OS1 falls back to its default name. The screen also loads a banner ad and
 * can open external profile pages in a viewer the system picks.
 */
package melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCOSxx.OS.OS1;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import melrovel.com.mykoreanvalentine.MTCList.Choices;
import melrovel.com.mykoreanvalentine.R;

public class OS1name extends AppCompatActivity {

    public Vibrator vibrator;


    public EditText nameField;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_os1name);

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Initializes the ads SDK with the app id
        MobileAds.initialize(this,
                "YOUR_ADMOB_APP_ID");

        nameField = findViewById(R.id.nameOS1);

        AdView mAdView = findViewById(R.id.adViewOS1name);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // After an interstitial is closed, the listener starts OS1 without a name and loads the
        // next ad, so a later readoneshot1 call finds one ready.
        interstitialAd.setAdListener(new AdListener(){

            @Override
            public void onAdClosed(){

                vibrator.vibrate(50);
                Toast.makeText(getApplicationContext (), "Available : UPDATE OF THE \n5 NOVEMBER 2020", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(OS1name.this, OS1.class));
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        Button btncgro1 = findViewById(R.id.btncgros1);
        btncgro1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                // Empty text is passed on unchanged; OS1 replaces an empty name with its default.
                String playerName = nameField.getText().toString();
                startGame(playerName);
            }
        });

        Button instaFiche = findViewById(R.id.instafiche);
        instaFiche.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                String url = "https://www.instagram.com/examplecreator/";
                openUrl(url);
            }
        });

        Button utipFiche = findViewById(R.id.utipfiche);
        utipFiche.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                String url = "https://www.utip.io/examplecreator";
                openUrl(url);
            }
        });

        Button youTubeFiche = findViewById(R.id.youtubefiche);
        youTubeFiche.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    public void readoneshot1(View view) {
        // Shows the interstitial when it is ready, otherwise opens the story directly
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            // Neither path adds a name extra, so OS1 uses its default name.
            startActivity(new Intent(this, OS1.class));
        }
    }

    public void openUrl(String url) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // With ACTION_VIEW, the system chooses which app handles the address; startActivity throws
        // ActivityNotFoundException if no app can.
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    public final void startGame(String name){
        Intent gameIntent = new Intent(this, OS1.class);
        // The key comes from the same string resource that OS1 reads, so the two screens stay in
        // step.
        gameIntent.putExtra(getResources().getString(R.string.key_name), name);
        startActivity(gameIntent);

    }

    public void closeos1(View view){
        // Choices is opened on top, and this screen stays on the back stack.
        Intent choicesIntent = new Intent(this, Choices.class);
        startActivity(choicesIntent);
    }

    @Override
    public void onBackPressed() {

    }
}
