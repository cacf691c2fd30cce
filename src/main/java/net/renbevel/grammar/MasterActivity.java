/*
 * Hosts every screen of the app as a fragment in one container, and sets up a banner ad, an
 * interstitial ad and, on first launch only, a home-screen shortcut request. Fragments move
 * forward through showFragment, which adds a back-stack entry each time. The first screen is added
 * without an entry, so Back from it finishes the activity. Before changing the action bar, each
 * child fragment writes its current navigation mode and title into savedNavigationMode and
 * savedTitle, and goBack and onBackPressed put them back when popping. The options menu fills the
 * share button and opens related apps, or their store pages when they are not installed.
 */
package net.renbevel.grammar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ShareActionProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import rating.prompt.dialog.RatePrompt;

public class MasterActivity extends FragmentActivity {

	FrameLayout fragmentContainer;
	LinearLayout adContainer;
	private AdView bannerAd;
	InterstitialAd interstitialAd;
	FragmentManager fragmentManager;
	/**
	 * Only one level is kept: each fragment overwrites these in its onCreateView, so a deeper
	 * screen replaces the values saved by the screen below it.
	 */
	public int savedNavigationMode;
	public String savedTitle;
	private ShareActionProvider shareActionProvider;

	/**
	 * shareActionProvider stays null until onCreateOptionsMenu has run, so calls made earlier are
	 * ignored.
	 */
	private void updateShareIntent(Intent intent) {
		if(shareActionProvider!=null)
			shareActionProvider.setShareIntent(intent);
	}
	
	/**
	 * Asks the launcher to add a home-screen shortcut that starts MasterActivity. The "duplicate"
	 * extra set to false asks the launcher not to add a second copy.
	 */
	private void createShortcut() {
		 Intent gameLauncher = new Intent(getApplicationContext(), MasterActivity.class);
		 gameLauncher.setAction(Intent.ACTION_MAIN);
		 
		 Intent intent = new Intent();
		        intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, gameLauncher);
		        intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.app_name));
		        intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(getApplicationContext(), R.drawable.ic_launcher));
		        intent.putExtra("duplicate", false);
		       
		        intent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
		        getApplicationContext().sendBroadcast(intent);
	}
	
	/**
	 * Must run after adContainer is looked up in onCreate, because the banner view is added to
	 * that container here.
	 */
	private void setupAds() {
		//interstitial ad
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
		
		//banner ad
		bannerAd = new AdView(this);
		bannerAd.setAdSize(AdSize.SMART_BANNER);
		bannerAd.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		AdRequest.Builder requestBuilder = new AdRequest.Builder();
		adContainer.addView(bannerAd);
		bannerAd.loadAd(requestBuilder.build());
		
		AdRefreshTask adRefreshTask = new AdRefreshTask(this);
		adRefreshTask.execute(new Integer[]{120000});
	}
	public void openApp(Context context, String packageName) {
	    PackageManager manager = context.getPackageManager();
	    Intent i = manager.getLaunchIntentForPackage(packageName);
	    if (i == null) {            
	        i = new Intent(Intent.ACTION_VIEW);
	        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	        i.setData(Uri.parse("market://details?id=" + packageName));

	    }   else    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    context.startActivity(i);
	}
	/**
	 * Replaces whatever fragment_container holds and records a back-stack entry, so Back or goBack
	 * returns to the previous screen.
	 */
	public void showFragment(Fragment fragment) {
		fragmentManager.beginTransaction()
		.replace(R.id.fragment_container, fragment)
		.addToBackStack(null)
		.commit();
	}
	/**
	 * Does the same work as onBackPressed, restoring the saved mode and title before popping. With
	 * an empty back stack, as on the first screen, it finishes the activity instead.
	 */
	public void goBack() {
		FragmentManager fragmentManager=	this.getSupportFragmentManager();
		if(fragmentManager.getBackStackEntryCount()>0) {
			getActionBar().setNavigationMode(savedNavigationMode);
			getActionBar().setTitle(savedTitle);
			fragmentManager.popBackStack();
		}
		else
			finish();
	}
	/**
	 * The About screen's button leaves it the way the quiz's Quit does.
	 */
	public void onAboutButtonClicked() {
		goBack();
	}
	@Override
	public void onBackPressed() {
		if(this.getSupportFragmentManager().getBackStackEntryCount()>0) {
			getActionBar().setNavigationMode(savedNavigationMode);
			getActionBar().setTitle(savedTitle);
			// After restoring, the title is reset so that a later restore without a fresh save
			// shows this title.
			savedTitle = "English Grammar";
		}
		
		// Pops the back stack, or finishes the activity when the stack is empty.
		super.onBackPressed();
	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_master);
		adContainer = (LinearLayout)findViewById(R.id.lladdmaster);	
		fragmentContainer = (FrameLayout)findViewById(R.id.fragment_container);
		
		setupAds();
		SharedPreferences sp = getSharedPreferences("sp", MODE_PRIVATE);
		// The "first" key reads 0 only until this branch writes 1, so the shortcut is requested
		// once, until the app's data is cleared.
		int launch = sp.getInt("first", 0);
		if(launch==0) {
			sp.edit().putInt("first", 1).commit();
			createShortcut();
		}
		fragmentManager = this.getSupportFragmentManager();
		// On recreation the fragment manager restores the existing fragment, so adding the first
		// screen again would stack a second copy.
		if(savedInstanceState== null) {
			MainActivity mainFragment = new MainActivity();
			fragmentManager.beginTransaction()
			.replace(R.id.fragment_container, mainFragment)
			.commit();
		}
		// The prompt is configured with a minimum of zero days and three launches, and show() is
		// called on every onCreate.
		RatePrompt rate = new RatePrompt(this);
		rate.setMinDays(0);
        rate.setMinLaunches(3);
        rate.setTexts("Rate us", "This is a free android app for learning English Grammar. Please rate us 5 stars and support our efforts in developing free apps for aspirants like you. Thanks !!",
        		"Rate Now","Later","Never");
        rate.show();
	}
	@SuppressLint("NewApi")
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// The share intent is set as soon as the provider is taken from the menu item, so the
		// share button works right away.
		MenuItem item = menu.findItem(R.id.menu_item_share);
		shareActionProvider = (ShareActionProvider)item.getActionProvider();
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		intent.putExtra(Intent.EXTRA_SUBJECT, "Try English Grammar - Quiz and Learn App");
		intent.putExtra(Intent.EXTRA_TEXT, "Hey, Give this app a Try. "
				+ "Its fully loaded with English Grammar Study Material and lots and lots of practice exercises.\n\n"
				+ "Take out just 10 minutes a day for improving english, you can change drastically in a couple of months, believe me. \n\n"
				+ "And most importantly, Its FREE !! YES !! Download it from here. \n\n" +
				"http://play.google.com/store/apps/details?id=net.example.grammar\n\n" +
				"Good Luck with it :)");
		updateShareIntent(intent);
		return true;
	}
	/**
	 * About returns true. The three app entries each try the installed app or its market link,
	 * fall back to the web store page on ActivityNotFoundException, then break and return false.
	 * Unknown ids go to the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.menuAbout:
			showFragment(new About());
			return true;
		case R.id.menuexcel:
			try {
				openApp(this, "net.example.learnexcel");
			} catch (android.content.ActivityNotFoundException exception) {
    		    Intent intent = new Intent(Intent.ACTION_VIEW,
    		            Uri.parse("http://play.google.com/store/apps/details?id=net.example.learnexcel"));
    		    startActivity(intent);
    		}
			break;
		case R.id.menuword:
			try {
				openApp(this, "net.example.learnmsword");
			} catch (android.content.ActivityNotFoundException exception) {
    		    Intent intent = new Intent(Intent.ACTION_VIEW,
    		            Uri.parse("http://play.google.com/store/apps/details?id=net.example.learnmsword"));
    		    startActivity(intent);
    		}
			
			break;
		case R.id.menuwordgame:
			try {
				openApp(this, "net.example.wordsearchgame");
			} catch (android.content.ActivityNotFoundException exception) {
    		    Intent intent = new Intent(Intent.ACTION_VIEW,
    		            Uri.parse("http://play.google.com/store/apps/details?id=net.example.wordsearchgame"));
    		    startActivity(intent);
    		}
			
			break;
		default:
			return super.onOptionsItemSelected(item);
		}
		return false;
	}
}
