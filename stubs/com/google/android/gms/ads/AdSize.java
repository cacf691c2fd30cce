/*
 * Stand-in for the ad SDK, which no registry serves: it loads and shows no real ads and
 * makes no network call. Only the members that the app calls are here.
 */
package com.google.android.gms.ads;

/** Ad sizes; f is the smart banner. */
public final class AdSize {
	public static final AdSize f = new AdSize();
}
