/*
 * Stand-in for the ad SDK, which no registry serves: it loads and shows no real ads and
 * makes no network call. Only the members that the app calls are here.
 */
package com.google.android.gms.ads;

/** The request that d_2.a() builds. */
public final class AdRequest extends b_2 {
}
