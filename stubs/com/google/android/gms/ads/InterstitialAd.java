// Stand-in for the Google Mobile Ads SDK (not served here). A load with an ad unit id completes
// later on the main looper; without one it fails. show() reports opened, then closed, later.
// No network and no ad content.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Whether a loaded ad waits to be shown. */
    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request) {
        // Without an ad unit id this stub reports failure later; the SDK throws
        // IllegalStateException at once.
        final boolean ok = adUnitId != null;
        handler.post(() -> {
            if (!ok) {
                if (listener != null) listener.onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
                return;
            }
            loaded = true;
            if (listener != null) listener.onAdLoaded();
        });
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        handler.post(() -> {
            if (listener == null) return;
            listener.onAdOpened();
            listener.onAdClosed();
        });
    }
}
