/*
 * Loads HTML asset text into the static pages list and shows it in a ViewPager with one action-bar
 * tab per page. Tapping a tab moves the pager. A "folder_name" containing "Spoken/" or "Letter/"
 * loads one file from that folder. Any other value is taken as an asset folder, and each of its
 * files becomes a page. The tabs are removed when the view is destroyed, and the navigation mode
 * saved into MasterActivity is restored on Back.
 */
package net.renbevel.grammar;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class SwipeActivity extends Fragment implements ActionBar.TabListener{
	ViewPager pager;
	SectionPagerAdapter pagerAdapter;
	/**
	 * The list is static, so all instances share it, and it is cleared each time loadPages runs.
	 */
	static List<String> pages = new ArrayList<String>();
	String[] fileNames = null;
	
	private void loadPages() {
		pages.clear();
		Bundle args = getArguments();
		String folder = args.getString("folder_name");
		// The check uses contains, but substring(7) assumes the seven-character prefix sits at the
		// start of the string.
		if(folder.contains("Spoken/")) {
			folder = folder.substring(7);
			getActivity().getActionBar().setTitle("Spoken Engish");
			fileNames = new String[] {folder+".html"};
		    try {
				loadPage("Spoken",0);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		else if(folder.contains("Letter/")) {
			folder = folder.substring(7);
			getActivity().getActionBar().setTitle("Sample Letters");
			fileNames = new String[] {folder+".html"};
		    try {
				loadPage("Letter",0);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		else {
			getActivity().getActionBar().setTitle(folder);
			final AssetManager assetManager = getActivity().getAssets();
			try {
				// Pages are loaded in the order the asset manager lists the files, and loadPage
				// reads fileNames at the same index.
				fileNames = assetManager.list(folder);
				for(int i=0;i< fileNames.length;i++)
					loadPage(folder,i);
				
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
	}
	/**
	 * Appends the file's text to pages with its lines joined without newlines, so page order
	 * follows the calls.
	 */
	private void loadPage(String folder, int index) throws IOException{
	    BufferedReader in =
	            new BufferedReader(new InputStreamReader(getActivity().getAssets().open(folder+File.separator+fileNames[index])));
	        		    
	        String str = "";
		    StringBuffer buf = new StringBuffer();

		    
		    while ((str = in.readLine()) != null)
		      buf.append(str);
		    in.close();
		    pages.add(buf.toString());		
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {		
		View view = inflater.inflate(R.layout.activity_swipe, container,false);
		
		
		ActionBar ab = getActivity().getActionBar();
		((MasterActivity)getActivity()).savedNavigationMode = ab.getNavigationMode();
		((MasterActivity)getActivity()).savedTitle = ab.getTitle().toString();
		
		// Pages are loaded before the adapter and tabs are built, and the tab count is taken from
		// the adapter.
		loadPages();
		
		// Tab mode is set only here. goBack and onBackPressed put back the mode saved just above.
		ab.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		
		pagerAdapter = new SectionPagerAdapter(this,getChildFragmentManager());
		 pager = (ViewPager)view.findViewById(R.id.pager);
		pager.setAdapter(pagerAdapter);
		pager.setOnPageChangeListener(new SwipePageChangeListener(this, ab));
		for(int i=0;i<pagerAdapter.getCount();i++)
			ab.addTab(ab.newTab().setText(pagerAdapter.getPageTitle(i)).setTabListener(this));
		
		
		return view;
	}	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears the tabs so the next screen's action bar does not keep this screen's tabs.
		getActivity().getActionBar().removeAllTabs();
	}
	
	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
		
	}

	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {	
		
		// Moves the pager to the tapped tab's index, keeping tab and page in step.
		pager.setCurrentItem(tab.getPosition());		
	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
		
	}
	
}
