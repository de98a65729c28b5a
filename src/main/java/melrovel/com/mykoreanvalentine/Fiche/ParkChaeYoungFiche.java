/*
 * Shows a profile screen with a banner ad and two exits: roseFicheCall goes to CaSpBPRos and
 * roseFicheChat goes to CWPcyoung. Neither is called from this class, and the back key is ignored.
 */
package melrovel.com.mykoreanvalentine.Fiche;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdView;

import melrovel.com.mykoreanvalentine.CaName.SP.CaSpBPRos;
import melrovel.com.mykoreanvalentine.ChName.BPcn.CWPcyoung;
import melrovel.com.mykoreanvalentine.R;

public class ParkChaeYoungFiche extends AppCompatActivity {

    @Override
    public void onCreate(Bundle icicle){
        super.onCreate(icicle);
        // Must come before the AdView lookup, because findViewById searches the view set here.
        setContentView(R.layout.activity_park_chae_young_fiche);
        // set up the ads SDK with the AdMob app id
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");



        Vibrator vibrator;
        vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);

        AdView fichebpparkchaeyoung = (AdView)findViewById(R.id.adViewFicheBProse);
        fichebpparkchaeyoung.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Without super, the back key never closes this screen, so it is left only by starting one of
     * the two target activities.
     */
    @Override
    public void onBackPressed(){
        //Do nothing
    }

    public void roseFicheCall(View v){
        Intent intent = new Intent(this, CaSpBPRos.class);
        startActivity(intent);
    }

    /**
     * Both exits have the public void (View) shape that a layout's android:onClick attribute
     * requires.
     */
    public void roseFicheChat(View v){
        Intent intent = new Intent(this, CWPcyoung.class);
        startActivity(intent);
    }
}
