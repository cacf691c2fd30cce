/*
 * Routes taps on the main menu list to screens by position: each of positions 0 through 9 builds a
 * new fragment, attaches any arguments it needs in a Bundle, and hands it to the host
 * MasterActivity's showFragment. Positions outside that range are ignored. The host of the given
 * MainActivity must be a MasterActivity, or each cast throws ClassCastException.
 */
package net.renbevel.grammar;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class MainMenuItemClickListener implements AdapterView.OnItemClickListener{
	final MainActivity activity;
	MainMenuItemClickListener(MainActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		if (position == 0) {
			MoreTests moreTests = new MoreTests();
			((MasterActivity) activity.getActivity()).showFragment(moreTests);
		} else if (position == 1) {
			SubTests subTests = new SubTests();
			Bundle b = new Bundle();
			// SubTests receives both a folder and a file name, here for the extra tests.
			b.putString("folder_name", "Extra");
			b.putString("file_name", "extra");
			subTests.setArguments(b);

			((MasterActivity) activity.getActivity()).showFragment(subTests);
		} else if (position == 2) {
			SwipeActivity morePages = new SwipeActivity();
			Bundle b = new Bundle();
			// The same SwipeActivity fragment serves positions 2 and 7; only the folder_name
			// argument differs.
			b.putString("folder_name", "Grammar Basics");
			morePages.setArguments(b);
			((MasterActivity) activity.getActivity()).showFragment(morePages);
		} else if (position == 3) {
			MoreGrammar moreFragment = new MoreGrammar();
			((MasterActivity) activity.getActivity()).showFragment(moreFragment);
		} else if (position == 4) {
			MoreSpoken moreFragment = new MoreSpoken();
			moreFragment.setArguments(new Bundle());
			((MasterActivity) activity.getActivity()).showFragment(moreFragment);
		} else if (position == 5) {
			TextToSpeechActivity tts = new TextToSpeechActivity();
			((MasterActivity) activity.getActivity()).showFragment(tts);
		} else if (position == 6) {
			MoreSpoken moreFragment = new MoreSpoken();
			Bundle b = new Bundle();
			// Positions 4 and 6 both open MoreSpoken; this one is told apart by display set to 2,
			// while position 4 passes an empty Bundle.
			b.putInt("display", 2);
			moreFragment.setArguments(b);
			((MasterActivity) activity.getActivity()).showFragment(moreFragment);
		} else if (position == 7) {
			SwipeActivity morePages = new SwipeActivity();
			Bundle b = new Bundle();
			b.putString("folder_name", "Tenses");
			morePages.setArguments(b);
			((MasterActivity) activity.getActivity()).showFragment(morePages);
		} else if (position == 8) {
			AdListActivity adList = new AdListActivity();
			((MasterActivity) activity.getActivity()).showFragment(adList);
		} else if (position == 9) {
			About about = new About();
			((MasterActivity) activity.getActivity()).showFragment(about);
		}
	}
}
