/*
 * Name entry screen whose start button buzzes for 50 ms and opens the class story() returns,
 * putting the typed text in the intent under the key held by the key_name string resource.
 * startGame is final, so a subclass such as OS3name can change only story() and reuses the rest of
 * the screen for another story. A banner loads on create. readoneshot opens the same story with no
 * name extra, and close returns to Choices.
 */
package melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCOSxx.OS.OS2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdView;

import melrovel.com.mykoreanvalentine.MTCList.Choices;
import melrovel.com.mykoreanvalentine.R;

/**
 * Name entry screen that starts its story with the typed name, as OS1name does for OS1. This one
 * starts OS2; OS3name is the same screen for OS3.
 */
public class KCOSo2 extends AppCompatActivity {

    public Vibrator vibrator;
    public EditText nameField;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kcoso2);

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        nameField = findViewById(R.id.nameOS);

        AdView mAdView = findViewById(R.id.adViewOSname);
        mAdView.loadAd(new AdRequest.Builder().build());

        Button startButton = findViewById(R.id.btncgrOS);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                // The text is read at tap time, so whatever the field holds then is sent, empty
                // text included.
                startGame(nameField.getText().toString());
            }
        });
    }

    /** The story this screen starts. */
    protected Class<?> story() {
        return OS2.class;
    }

    public void readoneshot(View view) {
        startActivity(new Intent(this, story()));
    }

    public final void startGame(String name) {
        Intent gameIntent = new Intent(this, story());
        gameIntent.putExtra(getResources().getString(R.string.key_name), name);
        startActivity(gameIntent);
    }

    public void close(View view) {
        startActivity(new Intent(this, Choices.class));
    }

    /**
     * There is no super call, so the Back key leaves this screen open and the user leaves through
     * its buttons.
     */
    @Override
    public void onBackPressed() {

    }
}
