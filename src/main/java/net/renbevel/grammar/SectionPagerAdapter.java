package net.renbevel.grammar;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.u;

import java.util.Locale;

/**
 * Makes one SectionFragment per entry in fileNames. Titles come from fileNames and content from
 * pages at the same index, so both lists must share one order.
 */
public class SectionPagerAdapter extends u {
	final SwipeActivity activity;

	public SectionPagerAdapter(SwipeActivity activity, android.support.v4.app.n fm) {
		super(fm);
		this.activity=activity;
	}

	@Override
	public Fragment a(int position) {

		Fragment fragment = new SectionFragment();
		Bundle args = new Bundle();
		args.putInt("section_number", position);
		fragment.b(args);
		return fragment;
	}

	@Override
	public int b() {
		return activity.fileNames.length;
	}

	@Override
	public CharSequence c(int position) {
		Locale l = Locale.getDefault();
		// The title is the file name without ".html", so "Nouns.html" becomes "Nouns".
		return activity.fileNames[position].replace(".html", "");
	}
}
