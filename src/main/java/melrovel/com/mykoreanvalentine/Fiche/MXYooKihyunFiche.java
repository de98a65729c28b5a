/*
 * Shows a profile screen with a banner ad and one way onward: goobslistfrommx4 starts the OBSList
 * activity, while the back key is swallowed.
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

import melrovel.com.mykoreanvalentine.MTCList.OBSList;
import melrovel.com.mykoreanvalentine.R;

public class MXYooKihyunFiche extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The layout must be set before the AdView lookup, because findViewById searches the view
        // hierarchy created here.
        setContentView(R.layout.activity_mxyoo_kihyun_fiche);
        // set up the ads SDK with the AdMob app id
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        Vibrator vibrator;
        vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);

        AdView fichemxkihyun = (AdView)findViewById(R.id.adViewficheMXKihyun);
        // load the banner with a freshly built ad request
        fichemxkihyun.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Has the public void (View) shape that a layout's android:onClick attribute needs; nothing in
     * this class calls it.
     */
    public void goobslistfrommx4(View v){
        Intent intent = new Intent(this, OBSList.class);
        startActivity(intent);
    }

    /**
     * Because super is not called, back never finishes this activity, so the user leaves only
     * through goobslistfrommx4.
     */
    @Override
    public void onBackPressed(){
        //Do nothing
    }
}
