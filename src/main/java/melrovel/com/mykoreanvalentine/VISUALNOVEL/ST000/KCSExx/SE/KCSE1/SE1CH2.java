package melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCSExx.SE.KCSE1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import b.b.k.o;

import c.d.b.b.a.a0.c_2;
import c.d.b.b.a.e_2;
import c.d.b.b.a.t.j;
import c.d.b.b.d.q.d_2;
import c.d.b.b.g.a.ai;
import c.d.b.b.g.a.dl2;
import c.d.b.b.g.a.j5;
import c.d.b.b.g.a.lb;
import c.d.b.b.g.a.ll2;
import c.d.b.b.g.a.th;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;

import java.util.Locale;

import melrovel.com.mykoreanvalentine.R;
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCSExx.KCSEo1;

/**
 * Second chapter of series 1: shows native ads in up to three templates, a banner and a rewarded
 * ad that leads back to the series menu on close.
 */
public class SE1CH2 extends AppCompatActivity implements c_2 {

    public static final String TAG = SE1CH2.class.getSimpleName();
    public Vibrator vibrator;
    // Set to 1 once the close button has shown the rewarded ad
    public int closed =0;
    public c.d.b.b.a.a0.b_2 rewardedAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_se1_ch2);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        o.i.b(this, "YOUR_ADMOB_APP_ID");

        String ADMOB_AD_UNIT_ID = getString(R.string.nativead_ad_unit_id);

        // Throws early if the context is null, before the native ad loader is built with it.
        o.i.b((Object) this, (Object) "context cannot be null");

        ll2 builder = dl2.j.b.a(this, ADMOB_AD_UNIT_ID, new lb());
        j.a_2 nativeAdListener = new j.a_2() {

            // One loaded native ad fills all three templates; the third is optional in the layout
            // and skipped when absent.
            @Override
            public void a(j unifiedNativeAd) {
                    TemplateView template2 = findViewById(R.id.my_template2se1ch2);
                    template2.setNativeAd(unifiedNativeAd);

                    TemplateView template3 = findViewById(R.id.my_template3se1ch2);
                    template3.setNativeAd(unifiedNativeAd);

                    TemplateView template4 = findViewById(R.id.my_template4se1ch2);
                    if (template4 != null) {
                        template4.setNativeAd(unifiedNativeAd);
                    }
            }

        };
        // The if (false) throw only lets the compiler accept the RemoteException catch; the
        // listener is always added.
        try {
            if (false) {
                throw (RemoteException) null;
            }
            builder.a(new j5(nativeAdListener));
        } catch (RemoteException e) {
            d_2.c("Failed to add google native ad listener", e);
        }
        c.d.b.b.a.d_2 adLoader;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // If building fails adLoader stays null and the load call below throws a
            // NullPointerException.
            adLoader = new c.d.b.b.a.d_2(this, builder.K0());
        } catch (RemoteException e) {
            d_2.b("Failed to build AdLoader.", e);
            adLoader = null;
        }
        adLoader.a(new e_2.a_2().a());

        AdView mAdView = findViewById(R.id.adViewSE1chap2);
        e_2 adRequest = new e_2.a_2().a();
        mAdView.a(adRequest);


        rewardedAd = o.i.a((Context) this);
        ((ai) rewardedAd).a((c_2) this);
        loadRewardedAd();


        TextView txt1 = findViewById(R.id.name1se1ch2);
        int[] txt1String = {R.string.LN1_ch2_2};

        TextView txt2 = findViewById(R.id.name2se1ch2);
        int[] txt2String = {R.string.LN1_ch2_5};

        // This view id follows the ch3 pattern while the others use ch2; it must exist in this
        // layout or setText fails.
        TextView txt3 = findViewById(R.id.name3se1ch3);
        int[] txt3String = {R.string.LN1_ch2_30};

        TextView txt4 = findViewById(R.id.name4se1ch2);
        int[] txt4String = {R.string.LN1_ch2_38};

        TextView txt5 = findViewById(R.id.name5se1ch2);
        int[] txt5String = {R.string.LN1_ch2_48};

        TextView txt6 = findViewById(R.id.name6se1ch2);
        int[] txt6String = {R.string.LN1_ch2_52};

        TextView thanks = findViewById(R.id.namethanks);
        int[] thanksString = {R.string.namethanks};

        TextView yname = findViewById(R.id.yourname);
        int[] ynameString = {R.string.nameLN};




        // A missing or empty name extra falls back to "Player" so every format string still has a
        // value to fill.
        Intent intent = getIntent();
        String userName = intent.getStringExtra(getString(R.string.key_name));
        if (userName == null || userName.isEmpty()) {
            userName = "Player";
        }

        Log.d(TAG, userName);

        // Fill the player's name into each line of the chapter
        yname.setText(String.format(Locale.getDefault(), getString(ynameString[0]), userName));
        txt1.setText(String.format(Locale.getDefault(), getString(txt1String[0]), userName));
        txt2.setText(String.format(Locale.getDefault(), getString(txt2String[0]), userName));
        txt3.setText(String.format(Locale.getDefault(), getString(txt3String[0]), userName));
        txt4.setText(String.format(Locale.getDefault(), getString(txt4String[0]), userName));
        txt5.setText(String.format(Locale.getDefault(), getString(txt5String[0]), userName));
        txt6.setText(String.format(Locale.getDefault(), getString(txt6String[0]), userName));
        thanks.setText(String.format(Locale.getDefault(), getString(thanksString[0]), userName));


        final Button closeBtn = findViewById(R.id.closechap2se1);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                vibrator.vibrate(50);
               // Close shows a rewarded ad once one is loaded; until then the button opens the menu
               // directly.
               if(((ai) rewardedAd).a()) {
                    ((ai) rewardedAd).b();
                    setClosed(1);
               } else {
                   startMenu();
               }
            }
        });

    }


    /**
     * Replaces the rewarded ad only when the current one is not ready, keeping a loaded ad for the
     * close button.
     */
    public final void loadRewardedAd() {
        if (!((ai) rewardedAd).a()) {
            rewardedAd = null;
            rewardedAd = o.i.a((Context) this);
            ((ai) rewardedAd).a((c_2) this);
            ((ai) rewardedAd).a( "YOUR_REWARDED_AD_UNIT_ID", new e_2.a_2().a());
        }
    }

    public void setClosed(int b){
        this.closed = b;
    }



    /**
     * Navigation happens only after close was pressed, so an ad event before that just reloads.
     */
    @Override
    public void Q() {
        loadRewardedAd();
        if(closed==1) {
            closed = 0;
            startMenu();
        }
    }

    public void startMenu(){
        startActivity(new Intent(this, KCSEo1.class));
    }


    @Override
    public void S() {

    }

    @Override
    public void R() {
        loadRewardedAd();
    }

    @Override
    public void T() {

    }

    /**
     * The reward path also returns to the menu when closed is 1, so either callback can finish the
     * chapter.
     */
    @Override
    public void a(th rewardItem) {
        loadRewardedAd();
        if(closed==1) {
            closed = 0;
            startMenu();
        }
    }

    @Override
    public void a(int errorCode) {

    }

    @Override
    public void N() {

    }

    @Override
    public void onPause() {
        ((ai) rewardedAd).a((Context) this);
        super.onPause();
    }

    @Override
    public void onResume(){
        super.onResume();
        loadRewardedAd();
    }

    @Override
    public void onRewardedVideoCompleted() {

    }


    // Back navigation is disabled on this screen
    @Override
    public void onBackPressed() {
    }
}
