package com.common.helper.util;

import c.b.a.a.AdRequestFactory;

import com.google.android.gms.ads.AdRequest;

/** Day 11's name for the shared helpers. */
public class AppUtils extends AdRequestFactory {

    /**
     * Same request as newAdRequest and buildAdRequest, built new on each call.
     */
    public static AdRequest createAdRequest() {
        return a();
    }
}
