/*
 * Gives the pager one page per entry in the activity's fileNames, each a new SectionFragment told
 * its position, titled by the file name without ".html".
 */
package net.renbevel.grammar;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class SectionPagerAdapter extends FragmentPagerAdapter {
	final SwipeActivity activity;

	public SectionPagerAdapter(SwipeActivity activity, FragmentManager fm) {
		super(fm);
		this.activity=activity;
	}

	@Override
	public Fragment getItem(int position) {

		Fragment fragment = new SectionFragment();
		Bundle args = new Bundle();
		args.putInt("section_number", position);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getCount() {
		return activity.fileNames.length;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// A file named "Tenses.html" gets the title "Tenses".
		return activity.fileNames[position].replace(".html", "");
	}
}
