// Stand-in for the Google Mobile Ads SDK (not served here), under the short names the app calls: the mediation adapter creator, unused here.
package c.d.b.b.g.a;

public class lb {
}
