/*
 * Shows a chapter screen with a banner ad, a name field and a read button, and ignores Back.
 * Tapping read buzzes for 50 ms, then shows two short two-line toasts one after the other. The way
 * forward is closese9ch1, which starts KCSEo9.
 */
package melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.WARxxx;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdView;

import melrovel.com.mykoreanvalentine.R;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCSExx.KCSEo9;

public class SE9c1Wx extends AppCompatActivity {
    public EditText nameInput;
    public Vibrator vibrator;

    /**
     * Has the View-parameter form an android:onClick handler requires. It opens KCSEo9 over this
     * activity without finishing it.
     */
    public void closese9ch1(View v) {
        Intent intent = new Intent(this, KCSEo9.class);
        startActivity(intent);
    }

    /**
     * Leaving out super keeps the Back key from closing this screen.
     */
    @Override
    public void onBackPressed() {
        // Back button is disabled
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before the lookups below, since findViewById returns null without a
        // layout.
        setContentView(R.layout.activity_se9c1_wx);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        //ADS
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdView = findViewById(R.id.adViewSE9WARchap1);
        mAdView.loadAd(new AdRequest.Builder().build());

        nameInput = findViewById(R.id.nameChSE9CH1);
        final Button btn = findViewById(R.id.readse9ch1);
        btn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Buzzes for 50 ms; vibrator is set earlier in onCreate.
                vibrator.vibrate(50);
                // The newline here splits the message onto two lines.
                Toast toast = Toast.makeText(getApplicationContext(), "Available : UPDATE \nCOMING SOON", Toast.LENGTH_SHORT);
                toast.show();
                final String name = nameInput.getText().toString();
                // Toasts are queued, so this one follows the first.
                showUpdateNotice();
            }
        });
    }

    //TOAST Show
    public final void showUpdateNotice(){
        Context context = getApplicationContext();
        CharSequence text = "Available : UPDATE OF THE \n5 NOVEMBER 2020";
        int duration = Toast.LENGTH_SHORT;
        Toast toast = Toast.makeText(context, text, duration);
        toast.show();
    }

}
