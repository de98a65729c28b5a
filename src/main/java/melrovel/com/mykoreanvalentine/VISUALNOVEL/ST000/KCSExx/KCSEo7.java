package melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCSExx;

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
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.WARxxx.SE7c1Wx;

/**
 * Menu screen for this series. Each chapter button shows a preloaded interstitial if one is ready,
 * and the ad's close callback then opens the chapter.
 */
public class KCSEo7 extends AppCompatActivity {
    public Vibrator vibrator;
    public j chapter1Ad;
    public j chapter2Ad;
    public j chapter3Ad;
    public j chapter4Ad;
    public j chapter5Ad;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kcseo7);
        // Every click handler below vibrates through this field, so it has to be set before any
        // listener can fire.
        this.vibrator = (Vibrator) getSystemService("vibrator");

        // The ads SDK is initialised before the banner and interstitial requests that follow it.
        o.i.b(this, "ca-app-pub-0000000000000000~0000000000");
        ((AdView) findViewById(R.id.adViewfSSo7x)).a(new e_2.a_2().a());

        // One interstitial per chapter button, each requested up front
        this.chapter1Ad = new j(this);
        // The unit id has to be set before the first load request; each interstitial gets its own
        // id and its own request.
        this.chapter1Ad.a("ca-app-pub-0000000000000000/0000000000");

        j interstitialAdC1 = this.chapter1Ad;
        e_2 adRequest1 = c.b.a.a.a_2.a();
        interstitialAdC1.a.a(adRequest1.a);

        this.chapter2Ad = new j(this);
        this.chapter2Ad.a("ca-app-pub-0000000000000000/0000000000");

        j interstitialAdC2 = this.chapter2Ad;
        e_2 adRequest2 = c.b.a.a.a_2.a();
        interstitialAdC2.a.a(adRequest2.a);

        this.chapter3Ad = new j(this);
        this.chapter3Ad.a("ca-app-pub-0000000000000000/0000000000");

        j interstitialAdC3 = this.chapter3Ad;
        e_2 adRequest3 = c.b.a.a.a_2.a();
        interstitialAdC3.a.a(adRequest3.a);

        this.chapter4Ad = new j(this);
        this.chapter4Ad.a("ca-app-pub-0000000000000000/0000000000");

        j interstitialAdC4 = this.chapter4Ad;
        e_2 adRequest4 = c.b.a.a.a_2.a();
        interstitialAdC4.a.a(adRequest4.a);

        this.chapter5Ad = new j(this);
        this.chapter5Ad.a("ca-app-pub-0000000000000000/0000000000");

        j interstitialAdC5 = this.chapter5Ad;
        e_2 adRequest5 = c.b.a.a.a_2.a();
        interstitialAdC5.a.a(adRequest5.a);



        // Runs when chapter 1's interstitial is closed. It opens the chapter and then loads a
        // fresh ad, because a shown interstitial cannot be shown again.
        this.chapter1Ad.a(new c_2() {
            @Override
            public void J() {
                KCSEo7.this.vibrator.vibrate(50);
                KCSEo7.this.startActivity(new Intent(KCSEo7.this, SE7c1Wx.class));
                j interstitialAd1 = KCSEo7.this.chapter1Ad;
                e_2 adRequest = c.b.a.a.a_2.a();
                interstitialAd1.a.a(adRequest.a);
            }
        });

        // Close callback for the chapter 2 ad. The destination is the Choices screen, not a
        // chapter screen.
        this.chapter2Ad.a(new c_2() {
            @Override
            public void J() {
                KCSEo7.this.vibrator.vibrate(50);
                KCSEo7.this.startActivity(new Intent(KCSEo7.this, Choices.class));
                j interstitialAd2 = KCSEo7.this.chapter2Ad;
                e_2 adRequest = c.b.a.a.a_2.a();
                interstitialAd2.a.a(adRequest.a);
            }
        });

        this.chapter3Ad.a(new c_2() {
            @Override
            public void J() {
                KCSEo7.this.vibrator.vibrate(50);
                KCSEo7.this.startActivity(new Intent(KCSEo7.this, Choices.class));
                j interstitialAd3 = KCSEo7.this.chapter3Ad;
                e_2 adRequest = c.b.a.a.a_2.a();
                interstitialAd3.a.a(adRequest.a);
            }
        });
        // No button method here shows chapter4Ad, and chapter5Ad gets no callback at all.
        this.chapter4Ad.a(new c_2() {
            @Override
            public void J() {
                KCSEo7.this.vibrator.vibrate(50);
                KCSEo7.this.startActivity(new Intent(KCSEo7.this, Choices.class));
                j interstitialAd4 = KCSEo7.this.chapter4Ad;
                e_2 adRequest = c.b.a.a.a_2.a();
                interstitialAd4.a.a(adRequest.a);
            }
        });



        Button button = (Button) findViewById(R.id.instafiche);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KCSEo7.this.vibrator.vibrate(50);
                KCSEo7.this.openUrl("https://www.instagram.com/example.account/");
            }
        });


        Button button21 = (Button) findViewById(R.id.utipfiche);
        button21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KCSEo7.this.vibrator.vibrate(50);
                KCSEo7.this.openUrl("https://www.utip.io/exampleaccount");
            }
        });

        // This button has a listener that does nothing, so taps neither vibrate nor navigate.
        Button button2 = (Button) findViewById(R.id.youtubefiche);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Bound from the layout. A ready ad is shown and navigation waits for its close callback;
     * otherwise the chapter opens directly and nothing vibrates.
     */
    public void serie7chap1(View view) {
        if (this.chapter1Ad.a()) {
            this.chapter1Ad.a.c();
        } else {
            startActivity(new Intent(this, SE7c1Wx.class));
        }
    }

    /**
     * The fallback goes to Choices, the same place the chapter 2 ad's close callback goes.
     */
    public void serie7chap2(View view) {
        if (this.chapter2Ad.a()) {
            this.chapter2Ad.a.c();
        } else {
            startActivity(new Intent(this, Choices.class));
        }
    }


    /**
     * The same for chapter 3, with its own ad.
     */
    public void serie7chap3(View view) {
        if (this.chapter3Ad.a()) {
            this.chapter3Ad.a.c();
        } else {
            startActivity(new Intent(this, Choices.class));
        }
    }
    /**
     * Hands the URL to any app that can view it. If no activity resolves the intent, startActivity
     * throws.
     */
    public void openUrl(String url) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    /**
     * A new Choices activity is started and this one is not finished, so it stays on the back
     * stack.
     */
    public void close7(View view) {
        startActivity(new Intent(this, Choices.class));
    }

    /**
     * Left empty so the back key does nothing here; close7 is the only way out.
     */
    @Override
    public void onBackPressed() {

    }
}
