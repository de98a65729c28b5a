/*
 * Lists three calendar entries, each gated behind its own interstitial ad. Every ad is loaded in
 * onCreate and reloaded in its own onAdClosed, because a shown interstitial cannot be shown again.
 * calhor reaches Call_H either after its ad closes or at once when no ad is loaded. calllove and
 * callnoel end in a toast either way and open nothing. closeListCall starts ChooseRDV.
 */
package melrovel.com.mykoreanvalentine.MTCList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdView;

import melrovel.com.mykoreanvalentine.ChooseRDV;
import melrovel.com.mykoreanvalentine.Dallyeog.Call_H;
import melrovel.com.mykoreanvalentine.R;

public class CALList extends AppCompatActivity {

    /**
     * Backs calhor; its listener carries out the navigation to Call_H.
     */
    public InterstitialAd horAd;
    public InterstitialAd decemberAd;
    public InterstitialAd februaryAd;

    /**
     * Shared by all three ad listeners, which give a 50 ms pulse when an ad closes.
     */
    public Vibrator vibrator;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_callist);
        vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
        // set up the ads SDK with the AdMob app id
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        AdView listadview = (AdView)findViewById(R.id.adViewCalendarList);
        listadview.loadAd(new AdRequest.Builder().build());

        // one interstitial per calendar entry, each loaded with a fresh request
        horAd = new InterstitialAd(this);
        horAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        horAd.loadAd(new AdRequest.Builder().build());
        decemberAd = new InterstitialAd(this);
        decemberAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        decemberAd.loadAd(new AdRequest.Builder().build());
        februaryAd = new InterstitialAd(this);
        februaryAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        februaryAd.loadAd(new AdRequest.Builder().build());

        // Registering the listener after loadAd still works, because onAdClosed can only fire
        // after show, which the click handlers call.
        horAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed(){
                vibrator.vibrate(50);
                Intent intent = new Intent(CALList.this, Call_H.class);
                startActivity(intent);
                // The reload comes after starting Call_H because isLoaded turns false once the ad
                // is shown; without it, every later calhor tap would skip the ad and go straight
                // on.
                horAd.loadAd(new AdRequest.Builder().build());
            }
        });

        decemberAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed(){
                vibrator.vibrate(50);
                // Closing this ad only produces the notice; no screen opens.
                Toast.makeText(getApplicationContext(), "Available for DECEMBER", Toast.LENGTH_SHORT).show();
                decemberAd.loadAd(new AdRequest.Builder().build());
            }
        });

        februaryAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed(){
                vibrator.vibrate(50);
                Toast.makeText(getApplicationContext(), "Available for FEBRUARY", Toast.LENGTH_SHORT).show();
                februaryAd.loadAd(new AdRequest.Builder().build());
            }
        });
    }



    public void closeListCall(View v){
        Intent intent = new Intent(this, ChooseRDV.class);
        startActivity(intent);
    }

    /**
     * A loaded ad routes the navigation through onAdClosed. The first tap after loading shows the
     * ad and Call_H opens when it closes; a tap while the ad is still loading opens Call_H with no
     * ad.
     */
    public void calhor(View v){
        // show the interstitial when it is loaded, otherwise go on directly
        if(horAd.isLoaded()){
            horAd.show();
        }else{
            Intent intent = new Intent(this, Call_H.class);
            startActivity(intent);
        }
    }

    public void calllove(View v){
        // Both branches end in the same toast; with a loaded ad, it appears only after the ad is
        // closed.
        if(februaryAd.isLoaded()){
            februaryAd.show();
        }else{
            Toast.makeText(getApplicationContext(), "Available for FEBRUARY", Toast.LENGTH_SHORT).show();
        }
    }

    public void callnoel(View v){
        // As in calllove, the outcome is always the December toast, shown either at once or when
        // the ad closes.
        if(decemberAd.isLoaded()){
            decemberAd.show();
        }else{
            Toast.makeText(getApplicationContext(), "Available for DECEMBER", Toast.LENGTH_SHORT).show();
        }
    }
}
