package net.renbevel.grammar;

import android.app.ActionBar;
import android.support.v4.view.ViewPager;

/**
 * Sets the action bar's selected navigation item to the page position, so page and tab indices
 * must match one to one.
 */
class SwipePageChangeListener extends ViewPager.SimpleOnPageChangeListener {
	private final ActionBar actionBar;
	final SwipeActivity activity;

	SwipePageChangeListener(SwipeActivity activity, ActionBar ab) {
		this.activity=activity;
		actionBar = ab;
	}

	@Override
	public void onPageSelected(int position) {
		// When swiping between different sections, select the corresponding
		// tab. We can also use ActionBar.Tab#select() to do this if we have
		// a reference to the Tab.
		actionBar.setSelectedNavigationItem(position);
	}
}
