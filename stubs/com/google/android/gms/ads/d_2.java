/*
 * Stand-in for the ad SDK, which no registry serves: it loads and shows no real ads and
 * makes no network call. Only the members that the app calls are here.
 */
package com.google.android.gms.ads;

/** Builds ad requests. */
public final class d_2 {
	public AdRequest a() {
		return new AdRequest();
	}
}
