/*
 * Small replacement for the rate prompt library, which no registry serves. Each show() is one
 * launch: it counts launches, keeps the first launch's time, and asks the user to rate the app
 * once both minimums are reached, unless the user chose never or already rated. Only the members
 * that the app calls are here.
 */
package rating.prompt.dialog;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class RatePrompt implements DialogInterface.OnClickListener {
	private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
	private final Context context;
	private final SharedPreferences prefs;
	private int minDays, minLaunches;
	private String title, message, rateText, laterText, neverText;

	public RatePrompt(Context context) {
		this.context = context;
		prefs = context.getSharedPreferences("rate_prompt", Context.MODE_PRIVATE);
	}

	public void setMinDays(int days) {
		minDays = days;
	}

	public void setMinLaunches(int launches) {
		minLaunches = launches;
	}

	public void setTexts(String title, String message, String rateText, String laterText, String neverText) {
		this.title = title;
		this.message = message;
		this.rateText = rateText;
		this.laterText = laterText;
		this.neverText = neverText;
	}

	/** Counts this launch and shows the dialog when it is due. */
	public void show() {
		if (prefs.getBoolean("never", false))
			return;
		long now = System.currentTimeMillis();
		int launches = prefs.getInt("launches", 0) + 1;
		long first = prefs.getLong("first", now);
		prefs.edit().putInt("launches", launches).putLong("first", first).commit();
		if (launches < minLaunches || now - first < minDays * DAY_MILLIS)
			return;
		AlertDialog dialog = new AlertDialog.Builder(context).create();
		dialog.setTitle(title);
		dialog.setMessage(message);
		dialog.setButton(DialogInterface.BUTTON_POSITIVE, rateText, this);
		dialog.setButton(DialogInterface.BUTTON_NEUTRAL, laterText, this);
		dialog.setButton(DialogInterface.BUTTON_NEGATIVE, neverText, this);
		dialog.show();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_NEUTRAL) {
			// Later: the count starts over.
			prefs.edit().remove("launches").remove("first").commit();
			return;
		}
		prefs.edit().putBoolean("never", true).commit();
		if (which == DialogInterface.BUTTON_POSITIVE) {
			String id = context.getPackageName();
			try {
				context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
			} catch (ActivityNotFoundException e) {
				context.startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
			}
		}
	}
}
