/*
 * Fills a WebView with one HTML page, taken from SwipeActivity.pages at the index in the
 * section_number argument, with JavaScript and zoom enabled.
 */
package net.renbevel.grammar;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * A fragment that shows one HTML page of the section in a WebView.
 */
public class SectionFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_swipe_dummy, container, false);
		WebView myWebView = (WebView) rootView.findViewById(R.id.webView1);
		myWebView.getSettings().setJavaScriptEnabled(true);
		// Arguments must carry section_number, as SectionPagerAdapter sets, and pages must hold
		// that index.
		myWebView.loadDataWithBaseURL("", SwipeActivity.pages.get(getArguments().getInt("section_number")), "text/html", "UTF-8", "");
		myWebView.getSettings().setSupportZoom(true);
		return rootView;
	}
}
