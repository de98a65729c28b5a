package melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCSExx;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import b.b.k.o;

import c.d.b.b.a.c_2;
import c.d.b.b.a.e_2;
import c.d.b.b.a.j;

import com.google.android.gms.ads.AdView;

import melrovel.com.mykoreanvalentine.MTCList.Choices;
import melrovel.com.mykoreanvalentine.R;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.WARxxx.SE4c1Wx;

public class KCSEo4 extends AppCompatActivity {

    public j interstitialAd1;
    public j interstitialAd2;
    public j interstitialAd3;
    public j interstitialAd4;
    public j interstitialAd5;

    public Vibrator vibrator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kcseo4);

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        o.i.b(this,"ca-app-pub-0000000000000000~0000000000");

        AdView mAdView = findViewById(R.id.adViewfSSo4x);
        e_2 adRequest = new e_2.a_2().a();
        mAdView.a(adRequest);

        // each interstitial gets its ad unit and starts loading right away
        interstitialAd1 = new j(this);
        interstitialAd1.a("ca-app-pub-0000000000000000/0000000000");
        e_2 adRequest1 = c.b.a.a.a_2.a();
        interstitialAd1.a.a(adRequest1.a);

        interstitialAd2 = new j(this);
        interstitialAd2.a("ca-app-pub-0000000000000000/0000000000");
        e_2 adRequest2 = c.b.a.a.a_2.a();
        interstitialAd2.a.a(adRequest2.a);

        interstitialAd3 = new j(this);
        interstitialAd3.a("ca-app-pub-0000000000000000/0000000000");
        e_2 adRequest3 = c.b.a.a.a_2.a();
        interstitialAd3.a.a(adRequest3.a);

        interstitialAd4 = new j(this);
        interstitialAd4.a("ca-app-pub-0000000000000000/0000000000");
        e_2 adRequest4 = c.b.a.a.a_2.a();
        interstitialAd4.a.a(adRequest4.a);

        interstitialAd5 = new j(this);
        interstitialAd5.a("ca-app-pub-0000000000000000/0000000000");
        e_2 adRequest5 = c.b.a.a.a_2.a();
        interstitialAd5.a.a(adRequest5.a);

        // when an ad is dismissed, continue and load the next one
        interstitialAd1.a(new c_2() {
            @Override
            public void J() {
            vibrator.vibrate(50);
                startActivity(new Intent(KCSEo4.this, SE4c1Wx.class));

                e_2 adRequest = c.b.a.a.a_2.a();
                interstitialAd1.a.a(adRequest.a);
            }
        });

        interstitialAd2.a(new c_2() {
            @Override
            public void J() {
            vibrator.vibrate(50);
                startActivity(new Intent(KCSEo4.this, Choices.class));

                e_2 adRequest = c.b.a.a.a_2.a();
                interstitialAd2.a.a(adRequest.a);
            }
        });

        interstitialAd3.a(new c_2() {
            @Override
            public void J() {
            vibrator.vibrate(50);
                startActivity(new Intent(KCSEo4.this, Choices.class));

                e_2 adRequest = c.b.a.a.a_2.a();
                interstitialAd3.a.a(adRequest.a);
            }
        });

        interstitialAd4.a(new c_2() {
            @Override
            public void J() {
            vibrator.vibrate(50);
                startActivity(new Intent(KCSEo4.this, Choices.class));

                e_2 adRequest = c.b.a.a.a_2.a();
                interstitialAd4.a.a(adRequest.a);
            }
        });

        Button instafiche = findViewById(R.id.instafiche);
        instafiche.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            vibrator.vibrate(50);
                openUrl("https://www.instagram.com/example.account/");
            }
        });

        Button utipfiche = findViewById(R.id.utipfiche);
        utipfiche.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            vibrator.vibrate(50);
                openUrl("https://www.utip.io/exampleaccount");
            }
        });

        Button youtubefiche = findViewById(R.id.youtubefiche);
        youtubefiche.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            }
        });
    }

    public void serie4chap1(View view){
        if (interstitialAd1.a()) {
            interstitialAd1.a.c();
        } else {
            startActivity(new Intent(this, SE4c1Wx.class));
        }
    }

    public void serie4chap2(View view){
        if (interstitialAd2.a()) {
            interstitialAd2.a.c();
        } else {
            startActivity(new Intent(this, Choices.class));
        }
    }

    public void serie4chap3(View view){
        if (interstitialAd3.a()) {
            interstitialAd3.a.c();
        } else {
            startActivity(new Intent(this, Choices.class));
        }
    }

    public void openUrl(String url) {
    Intent openUri = new Intent(Intent.ACTION_VIEW);
    openUri.setData(Uri.parse(url));
    startActivity(openUri);
}

    @Override
    public void onBackPressed() {
        // bloqué
    }

    public void close4(View view){
    Intent intent = new Intent(this, Choices.class);
    startActivity(intent);
}
}
