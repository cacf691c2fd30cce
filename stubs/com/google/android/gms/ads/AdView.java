/*
 * Stand-in for the ad SDK: it loads and shows no real ads and makes no network call. Only the
 * members that the app calls are here.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** The banner: a plain bar of banner height with a word on it. */
public class AdView extends TextView {
	public AdSize adSize;
	public String adUnitId;
	public AdRequest request;

	public AdView(Context context) {
		super(context);
		setHeight((int) (50 * context.getResources().getDisplayMetrics().density));
		setGravity(Gravity.CENTER);
		setBackgroundColor(Color.DKGRAY);
		setTextColor(Color.WHITE);
		setText("Ad");
	}

	public void setAdSize(AdSize size) {
		adSize = size;
	}

	public void setAdUnitId(String id) {
		adUnitId = id;
	}

	/** Loads a request; the stand-in only keeps it. */
	public void loadAd(AdRequest request) {
		this.request = request;
	}
}
