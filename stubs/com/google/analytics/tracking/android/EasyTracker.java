/*
 * Stand-in for the analytics tracker, which no registry serves: it sends nothing and only
 * records which activity is tracked. Only the members that the app calls are here.
 */
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

/** The shared tracker. */
public final class EasyTracker {
	private static EasyTracker instance;
	public Activity tracked;

	/** The one shared instance. */
	public static EasyTracker getInstance(Context context) {
		if (instance == null)
			instance = new EasyTracker();
		return instance;
	}

	/** An activity starts. */
	public void activityStart(Activity activity) {
		tracked = activity;
	}

	/** An activity stops. */
	public void activityStop(Activity activity) {
		if (tracked == activity)
			tracked = null;
	}
}
