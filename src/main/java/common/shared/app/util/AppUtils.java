package common.shared.app.util;

import c.b.a.a.AdRequestFactory;

/** Day 12's name for the shared helpers. */
public class AppUtils extends AdRequestFactory {
}
