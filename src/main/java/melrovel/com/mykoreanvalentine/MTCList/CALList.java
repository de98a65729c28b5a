package melrovel.com.mykoreanvalentine.MTCList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import b.b.k.o;

import c.d.b.b.a.c_2;
import c.d.b.b.a.e_2;
import c.d.b.b.a.j;

import com.google.android.gms.ads.AdView;

import melrovel.com.mykoreanvalentine.ChooseRDV;
import melrovel.com.mykoreanvalentine.Dallyeog.Call_H;
import melrovel.com.mykoreanvalentine.R;

/**
 * Calendar list where each entry first shows an interstitial if one is ready, otherwise falls back
 * directly.
 */
public class CALList extends AppCompatActivity {

    /**
     * Fields rather than locals so the callbacks and click handlers can reach them after onCreate.
     */
    public j horAd;
    public j decemberAd;
    public j februaryAd;

    public Vibrator vibrator;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_callist);
        vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
        // set up the ads SDK with the AdMob app id
        o.i.b(this, "ca-app-pub-0000000000000000~0000000000");

        AdView listadview = (AdView)findViewById(R.id.adViewCalendarList);
        listadview.a(new e_2.a_2().a());

        // one interstitial per calendar entry, each loaded with a fresh request
        horAd = new j(this);
        horAd.a("ca-app-pub-0000000000000000/0000000000");
        horAd.a.a(new e_2.a_2().a().a);
        decemberAd = new j(this);
        decemberAd.a("ca-app-pub-0000000000000000/0000000000");
        decemberAd.a.a(new e_2.a_2().a().a);
        februaryAd = new j(this);
        februaryAd.a("ca-app-pub-0000000000000000/0000000000");
        februaryAd.a.a(new e_2.a_2().a().a);

        // Same outcome as the fallback in calhor, then a new request so the entry can show an ad
        // again on the next tap.
        horAd.a(new c_2(){
            @Override
            public void J(){
                vibrator.vibrate(50);
                Intent intent = new Intent(CALList.this, Call_H.class);
                startActivity(intent);
                horAd.a.a(new e_2.a_2().a().a);
            }
        });

        decemberAd.a(new c_2(){
            @Override
            public void J(){
                vibrator.vibrate(50);
                // Same message as the fallback in callnoel, so the user sees it whether or not an
                // ad was shown.
                Toast.makeText(getApplicationContext(), "Available for DECEMBER", Toast.LENGTH_SHORT).show();
                decemberAd.a.a(new e_2.a_2().a().a);
            }
        });

        februaryAd.a(new c_2(){
            @Override
            public void J(){
                vibrator.vibrate(50);
                // Same message as the fallback in calllove, so the user sees it whether or not an
                // ad was shown.
                Toast.makeText(getApplicationContext(), "Available for FEBRUARY", Toast.LENGTH_SHORT).show();
                februaryAd.a.a(new e_2.a_2().a().a);
            }
        });
    }



    public void closeListCall(View v){
        Intent intent = new Intent(this, ChooseRDV.class);
        startActivity(intent);
    }

    /**
     * Either way the user ends up on the call screen; only the ad in between differs.
     */
    public void calhor(View v){
        // show the interstitial when it is loaded, otherwise go on directly
        if(horAd.a()){
            horAd.a.c();
        }else{
            Intent intent = new Intent(this, Call_H.class);
            startActivity(intent);
        }
    }

    /**
     * Never opens a screen; both branches end with the February notice.
     */
    public void calllove(View v){
        if(februaryAd.a()){
            februaryAd.a.c();
        }else{
            Toast.makeText(getApplicationContext(), "Available for FEBRUARY", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Never opens a screen; both branches end with the December notice.
     */
    public void callnoel(View v){
        if(decemberAd.a()){
            decemberAd.a.c();
        }else{
            Toast.makeText(getApplicationContext(), "Available for DECEMBER", Toast.LENGTH_SHORT).show();
        }
    }
}
