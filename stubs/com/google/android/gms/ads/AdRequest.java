/*
 * Stand-in for the ad SDK: it loads and shows no real ads and makes no network call. Only the
 * members that the app calls are here.
 */
package com.google.android.gms.ads;

/** An ad request. */
public final class AdRequest {
	/** Builds ad requests. */
	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
