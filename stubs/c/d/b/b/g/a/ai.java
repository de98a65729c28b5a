// Stand-in for the Google Mobile Ads SDK (not served here), under the short names the app calls:
// the rewarded video ad. A load with an ad unit id completes later on the main looper; without
// one it fails. show() reports opened, started, rewarded, completed and closed, later.
// No network and no ad content.
package c.d.b.b.g.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import c.d.b.b.a.a0.b_2;

public class ai implements RewardedVideoAd, b_2, c.d.b.b.a.a0.RewardedVideoAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardedVideoAdListener listener;
    private boolean loaded;

    @Override
    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(RewardedVideoAdListener listener) {
        setRewardedVideoAdListener(listener);
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public boolean a() {
        return isLoaded();
    }

    @Override
    public void loadAd(String adUnitId, AdRequest request) {
        handler.post(() -> {
            if (adUnitId == null) {
                if (listener != null) listener.onRewardedVideoAdFailedToLoad(1);
                return;
            }
            loaded = true;
            if (listener != null) listener.onRewardedVideoAdLoaded();
        });
    }

    @Override
    public void a(String adUnitId, AdRequest request) {
        loadAd(adUnitId, request);
    }

    @Override
    public void show() {
        if (!loaded) return;
        loaded = false;
        handler.post(() -> {
            if (listener == null) return;
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoStarted();
            listener.onRewarded(new th());
            listener.onRewardedVideoCompleted();
            listener.onRewardedVideoAdClosed();
        });
    }

    @Override
    public void b() {
        show();
    }

    @Override
    public void pause(Context context) {
    }

    @Override
    public void resume(Context context) {
    }

    @Override
    public void a(Context context) {
        pause(context);
    }
}
