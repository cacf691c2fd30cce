/*
 * Stand-in for the analytics tracker, which no registry serves: it sends nothing and only
 * records which activity is tracked. Only the members that the app calls are here.
 */
package com.google.b.a.a;

import android.app.Activity;
import android.content.Context;

/** The shared tracker. */
public final class p {
	private static p instance;
	public Activity tracked;

	/** The one shared instance. */
	public static p a(Context context) {
		if (instance == null)
			instance = new p();
		return instance;
	}

	/** An activity starts. */
	public void a(Activity activity) {
		tracked = activity;
	}

	/** An activity stops. */
	public void b(Activity activity) {
		if (tracked == activity)
			tracked = null;
	}
}
