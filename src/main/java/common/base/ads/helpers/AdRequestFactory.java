package common.base.ads.helpers;

/** Day 15's name for the shared helpers. */
public class AdRequestFactory extends c.b.a.a.AdRequestFactory {
}
