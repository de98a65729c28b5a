/*
 * Shows a profile screen with a banner ad and three exits. A button goes to OBSList and an image
 * button goes to CWMygi, each after a 50 ms vibration, and sugaFicheCall goes to CaSpBTSYo. The
 * listeners read the vibrator field, which onCreate fills before it registers them. Back presses
 * are ignored.
 */
package melrovel.com.mykoreanvalentine.Fiche;

import android.content.Context;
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

import melrovel.com.mykoreanvalentine.CaName.SP.CaSpBTSYo;
import melrovel.com.mykoreanvalentine.ChName.BTScn.CWMygi;
import melrovel.com.mykoreanvalentine.MTCList.OBSList;
import melrovel.com.mykoreanvalentine.R;

public class MinYoongiFiche extends AppCompatActivity {

    /**
     * Kept as a field rather than a local so the anonymous click listeners can still reach it
     * after onCreate returns.
     */
    public Vibrator vibrator;

    @Override
    public void onCreate(Bundle icicle){
        super.onCreate(icicle);
        setContentView(R.layout.activity_min_yoongi_fiche);
        // set up the ads SDK with the AdMob app id
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);

        AdView fichebtssuga = (AdView)findViewById(R.id.adViewFicheBTSsuga);
        fichebtssuga.loadAd(new AdRequest.Builder().build());

        // The layout must contain this id as a Button, or findViewById returns null or the cast
        // throws.
        final Button gobsl = (Button)findViewById(R.id.goobslist);

        gobsl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The 50 ms pulse runs before the new activity starts, so the tap is felt as the
                // screen changes.
                vibrator.vibrate(50);
                openObsList();
            }
        });

        final ImageButton tochat = (ImageButton)findViewById(R.id.sugaFicheChat);

        tochat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator.vibrate(50);
                openChat();
            }
        });
    }

    public void openObsList(){
        Intent intent = new Intent(this, OBSList.class);
        startActivity(intent);
    }

    public void openChat(){
        Intent intent = new Intent(this, CWMygi.class);
        startActivity(intent);
    }

    /**
     * Without the super call the back key never leaves this screen; only the three exits do.
     */
    @Override
    public void onBackPressed(){
        //Do nothing
    }

    /**
     * Unlike the two listener-driven exits, this one does not vibrate; its View parameter fits a
     * layout android:onClick handler.
     */
    public void sugaFicheCall(View v){
        Intent intent = new Intent(this, CaSpBTSYo.class);
        startActivity(intent);
    }
}
