/*
 * Stand-in for the ad SDK: it loads and shows no real ads and makes no network call. Only the
 * members that the app calls are here.
 */
package com.google.android.gms.ads;

/** Ad sizes. */
public final class AdSize {
	public static final AdSize SMART_BANNER = new AdSize();
}
