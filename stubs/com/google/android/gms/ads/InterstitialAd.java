/*
 * Stand-in for the ad SDK: it loads and shows no real ads and makes no network call. Only the
 * members that the app calls are here.
 */
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad. A request is kept as loaded, and showing it counts a show. */
public class InterstitialAd {
	public String adUnitId;
	public AdRequest request;
	public int shows;

	public InterstitialAd(Context context) {
	}

	/** Sets the ad unit id. */
	public void setAdUnitId(String id) {
		adUnitId = id;
	}

	/** Loads a request. */
	public void loadAd(AdRequest request) {
		this.request = request;
	}

	/** Whether an ad is loaded. */
	public boolean isLoaded() {
		return request != null;
	}

	/** Shows the loaded ad, which is then used up. */
	public void show() {
		shows++;
		request = null;
	}
}
