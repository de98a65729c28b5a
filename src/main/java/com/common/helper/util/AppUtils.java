package com.common.helper.util;

import c.b.a.a.AdRequestFactory;

import c.d.b.b.a.AdRequest;

/** Day 11's name for the shared helpers. */
public class AppUtils extends AdRequestFactory {

    public static AdRequest createAdRequest() {
        return a();
    }
}
