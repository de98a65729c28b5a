package melrovel.com.mykoreanvalentine;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdView;

public class MainActivity extends AppCompatActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdView adView = findViewById(R.id.adViewSplash);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        TextView CopyrightTXT = findViewById(R.id.copyright);
        TextView TvStart = findViewById(R.id.disclaimer);

        ImageView LogoOS = findViewById(R.id.LogoOS);

        // Each view gets its own Animation from loadAnimation, so the three animations run
        // independently from the same resource.
        Animation LogoAnim = AnimationUtils.loadAnimation(this, R.anim.splashanimation);
        LogoOS.startAnimation(LogoAnim);
        CopyrightTXT.startAnimation(AnimationUtils.loadAnimation(this, R.anim.splashanimation));
        TvStart.startAnimation(AnimationUtils.loadAnimation(this, R.anim.splashanimation));

        final Intent nextChoose = new Intent(this, ChooseRDV.class);

        // Show the splash for four seconds, then move on
        Thread timer = new Thread() {
            public void run() {
                try {
                    sleep(4000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    startActivity(nextChoose);
                    finish();
                }
            }
        };
        timer.start();
    }

    @Override
    public void onBackPressed() {

    }
}
