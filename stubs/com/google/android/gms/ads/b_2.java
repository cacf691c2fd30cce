/*
 * Stand-in for the ad SDK, which no registry serves: it loads and shows no real ads and
 * makes no network call. Only the members that the app calls are here.
 */
package com.google.android.gms.ads;

/** An ad request, as InterstitialAd.a(b_2) takes it. */
public class b_2 {
}
