package melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCSExx.SE.KCSE2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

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
import melrovel.com.mykoreanvalentine.VISUALNOVEL.ST000.KCSExx.KCSEo2;

/**
 * Same flow as SE2CH1, with two name lines. The next scene is again KCSEo2.
 */
public class SE2CH2 extends AppCompatActivity implements c_2 {

    public Vibrator vibrator;
    public static final String logTag = SE2CH2.class.getSimpleName();
    public c.d.b.b.a.a0.b_2 rewardedAd;
    // For Rewarded Ad
    public int pendingAction = 0; // 0 -> No action, 1 -> Next scene

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_se2_ch2);

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        o.i.b(this, "ca-app-pub-0000000000000000~0000000000");
        String nativeAdUnitId = getString(R.string.nativead_ad_unit_id);
        o.i.b((Object) this, (Object) "context cannot be null");
        ll2 builder2 = dl2.j.b.a(this, nativeAdUnitId, new lb());
        j.a_2 nativeAdListener = new j.a_2() {
            @Override
            public void a(j unifiedNativeAd2) {
                // Show the ad.
                TemplateView template = (TemplateView) findViewById(R.id.my_templateSE2CH2_1);
                template.setNativeAd(unifiedNativeAd2);
                TemplateView template2 = (TemplateView) findViewById(R.id.my_templateSE2CH2_2);
                template2.setNativeAd(unifiedNativeAd2);
            }

        };

        // The dead throw keeps the checked catch legal. A failure here is logged only, and the
        // native templates stay empty.
        try {
            // keeps the checked RemoteException catch valid
            if (false) {
                throw (RemoteException) null;
            }
            builder2.a(new j5(nativeAdListener));
        } catch (RemoteException e) {
            d_2.c("Failed to add google native ad listener", e);
        }

        c.d.b.b.a.d_2 adLoader2;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // On failure adLoader2 is null, and the load call below then crashes onCreate.
            adLoader2 = new c.d.b.b.a.d_2(this, builder2.K0());
        } catch (RemoteException e) {
            d_2.b("Failed to build AdLoader.", e);
            adLoader2 = null;
        }

        adLoader2.a(new e_2.a_2().a());

        AdView sub = (AdView) findViewById(R.id.adViewSE2chap2);
        e_2 banner1 = new e_2.a_2().a();
        sub.a(banner1);

        // The listener must be set before the first loadRewardedAd call so its load callbacks are
        // delivered.
        this.rewardedAd = o.i.a((Context) this);
        ((ai) this.rewardedAd).a((c_2) this);
        loadRewardedAd();

        TextView tvLN1 = (TextView) findViewById(R.id.txt1);
        final int[]
                resourceLN1 = {R.string.LN2_ch2_24};

        TextView tvLN2 = (TextView) findViewById(R.id.txt2);
        final int[]
                resourceLN2 = {R.string.LN2_ch2_30};

        TextView yourName = (TextView) findViewById(R.id.yournameSE2CH2);
        final int[] yourNameResource = {R.string.nameLN};

        TextView thanksResource = (TextView) findViewById(R.id.namethanks);
        final int[] nameThanks = {R.string.namethanks};

        Intent intent = getIntent();
        String name = intent.getStringExtra(getString(R.string.key_name));
        // Null or empty names become "Player" before any text is formatted.
        if (name == null || name.isEmpty()) {
            name = "Player";
        }

        Log.d(logTag, name);
        final String finalName = name;

        // Each string resource must take exactly the name as its single format argument.
        yourName.setText(String.format(Locale.getDefault(), getString(yourNameResource[0]), finalName));
        tvLN1.setText(String.format(Locale.getDefault(), getString(resourceLN1[0]), finalName));
        tvLN2.setText(String.format(Locale.getDefault(), getString(resourceLN2[0]), finalName));
        thanksResource.setText(String.format(Locale.getDefault(), getString(nameThanks[0]), finalName));

        Button closeCHAP2se2 = (Button) findViewById(R.id.closechap2se2);

        closeCHAP2se2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                vibrator.vibrate(50);

                // Without a loaded ad the tap opens the next scene directly.
                if (((ai) rewardedAd).a()) {
                    ((ai) rewardedAd).b();
                    setPendingAction(1);
                } else {
                    openNextScene();
                }
            }
        });
    }

    @Override
    public void onPause() {
        ((ai) rewardedAd).a((Context) this);
        super.onPause();
    }

    @Override
    public void onBackPressed() { }

    @Override
    public void onResume() {
        super.onResume();

        loadRewardedAd();
    }

    @Override
    public void Q() {
        loadRewardedAd();
        if (pendingAction == 1) {
            pendingAction = 0;
            openNextScene();
        }
    }

    @Override
    public void R() {
        loadRewardedAd();
    }

    @Override
    public void a(int errorCode) {
        Toast.makeText(this, "Your video has failed. Try again.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void N() {

    }

    @Override
    public void S() {

    }

    @Override
    public void T() {

    }

    @Override
    public void a(th rewardItem) {
        loadRewardedAd();
        if (pendingAction == 1) {
            pendingAction = 0;
            openNextScene();
        }
    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * Skips loading while an ad is ready. Otherwise it builds a new instance, reattaches this
     * listener, then requests the ad unit.
     */
    public final void loadRewardedAd() {
        if (!((ai) this.rewardedAd).a()) {
            this.rewardedAd = null;
            this.rewardedAd = o.i.a((Context) this);
            ((ai) this.rewardedAd).a((c_2) this);
            ((ai) this.rewardedAd).a("ca-app-pub-0000000000000000/0000000002", new e_2.a_2().a());
        }
    }

    public void setPendingAction(int pendingAction) {
        this.pendingAction = pendingAction;
    }

    public void openNextScene() {
        // The activity is not finished, so it remains below the next scene.
        Intent nextScene = new Intent(this, KCSEo2.class);
        startActivity(nextScene);
    }
}
