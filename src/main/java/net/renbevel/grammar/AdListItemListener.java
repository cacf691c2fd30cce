/*
 * Handles taps on a satellite menu by turning the clicked item id into one contact intent and
 * starting it from the given AdListActivity, using its getActivity() host for the package manager
 * lookup. Each branch builds its intent, asks the package manager whether any installed component
 * can handle it, and starts it only when one is found, so a device without a matching app does
 * nothing on that tap.
 */
package net.renbevel.grammar;

import android.content.Intent;
import android.net.Uri;
import android.view.ext.SatelliteMenu.SateliteClickedListener;

/**
 * Launches a contact action for the tapped item. Every item id other than 1 to 4, including 0,
 * opens the map link.
 */
class AdListItemListener implements SateliteClickedListener{
	final AdListActivity activity;
	AdListItemListener(AdListActivity activity) {
		this.activity=activity;
	}
	@Override
	public void eventOccured(int id) {
		if (id == 1) {
			Intent dialIntent = new Intent(Intent.ACTION_DIAL);
			dialIntent.setData(Uri.parse("tel:15555550100"));
			if (dialIntent.resolveActivity(activity.getActivity().getPackageManager()) != null)
				activity.startActivity(dialIntent);
		} else if (id == 2) {
			Intent smsIntent = new Intent(Intent.ACTION_VIEW);
			smsIntent.setData(Uri.parse("sms:" + "15555550100"));
			// The sms_body extra pre-fills the message text in the messaging app.
			smsIntent.putExtra("sms_body", "Hello, ");
			if (smsIntent.resolveActivity(activity.getActivity().getPackageManager()) != null)
				activity.startActivity(smsIntent);
		} else if (id == 3) {
			Intent emailIntent = new Intent(Intent.ACTION_VIEW);
			emailIntent.setType("plain/text");
			emailIntent.setData(Uri.parse("info@vendor.example"));
			// Naming the component explicitly means the lookup below only succeeds when that
			// particular mail app is installed.
			emailIntent.setClassName("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail");
			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { "info@vendor.example" });
			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "New Inquiry for Software via FP App");
			emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hello, ");
			if (emailIntent.resolveActivityInfo(activity.getActivity().getPackageManager(), 0) != null)
				activity.startActivity(emailIntent);
		} else if (id == 4) {
			Uri uri = Uri.parse("http://www.vendor.example");
			Intent openlinkIntent = new Intent(Intent.ACTION_VIEW, uri);
			if (openlinkIntent.resolveActivity(activity.getActivity().getPackageManager()) != null)
				activity.startActivity(openlinkIntent);
		} else {
			Uri gmmIntentUri = Uri.parse("https://www.google.co.in/maps/place/Example+Vendor/");
			Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
			if (mapIntent.resolveActivity(activity.getActivity().getPackageManager()) != null)
				activity.startActivity(mapIntent);
		}
	}
}
