/*
 * Checks what MasterActivity does on start and from its home screen: the ten-item grid, banner and
 * full-screen ads, analytics, the one-time shortcut request, the rate prompt, ad refresh timing,
 * the options menu, links to other apps and the back key. Several tests call start again to see
 * what survives a second launch in the same application and its shared preferences.
 */
package net.renbevel.grammar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.ActivityChooserModel;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ShareActionProvider;

import com.android.internal.view.menu.MenuBuilder;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

public class LaunchTest extends AppTest {
	@Test
	public void homeShowsTheTenItemsWithBannerAndAnalytics() {
		start();
		assertEquals("English Grammar", title());
		GridView grid = find(R.id.grid);
		String[] labels = { "Topic Wise Free Tests", "150+ Free Tests", "Grammar Concepts", "Step by Step Learn Guide",
				"Learn Spoken English", "Let Android Speak", "Sample Letters", "Tenses", "More Apps by Example Developer",
				"About App" };
		assertEquals(labels.length, grid.getAdapter().getCount());
		for (int i = 0; i < labels.length; i++)
			assertEquals(labels[i], label(i));
		LinearLayout banner = find(R.id.lladdmaster);
		// The banner's first child is an AdView whose kept request proves loadAd ran on it.
		assertNotNull(((AdView) banner.getChildAt(0)).request);
		assertEquals("YOUR_INTERSTITIAL_AD_UNIT_ID", activity.interstitialAd.adUnitId);
		// EasyTracker keeps the last started activity and clears it on stop, so this shows
		// activityStart ran and no stop followed.
		assertSame(activity, EasyTracker.getInstance(activity).tracked);
	}

	@Test
	public void onlyTheFirstStartAsksForAShortcut() {
		start();
		List<Intent> sent = shadowOf(activity.getApplication()).getBroadcastIntents();
		assertEquals(1, sent.size());
		Intent request = sent.get(0);
		assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", request.getAction());
		assertEquals("English Grammar", request.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
		// The default passed is true, so reading false proves the extra was set to false and not
		// just missing.
		assertFalse(request.getBooleanExtra("duplicate", true));
		Intent.ShortcutIconResource icon = request.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
		assertEquals(activity.getResources().getResourceName(R.drawable.ic_launcher), icon.resourceName);
		Intent shortcut = request.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
		assertEquals(Intent.ACTION_MAIN, shortcut.getAction());
		assertEquals(MasterActivity.class.getName(), shortcut.getComponent().getClassName());
		assertEquals(1, activity.getSharedPreferences("sp", Context.MODE_PRIVATE).getInt("first", 0));
		start();
		// Broadcasts and preferences persist across both starts, so a count still at one means the
		// second start read the "first" flag and sent nothing.
		assertEquals(1, shadowOf(activity.getApplication()).getBroadcastIntents().size());
	}

	@Test
	public void theRatePromptAppearsOnTheThirdStart() {
		// RatePrompt.show counts each start in its own preferences and builds the dialog only once
		// its minimums are met, so the first two starts leave no dialog.
		start();
		start();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		start();
		AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Rate us", shadowOf(rate).getTitle());
		assertEquals("Rate Now", rate.getButton(AlertDialog.BUTTON_POSITIVE).getText());
		assertEquals("Later", rate.getButton(AlertDialog.BUTTON_NEUTRAL).getText());
		assertEquals("Never", rate.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
	}

	@Test
	public void theAdRefreshShowsTheLoadedAdAndWaitsTwiceAsLongNextTime() {
		List<Runnable> queued = new ArrayList<Runnable>();
		// AsyncTask work is queued here instead of run, so the test decides when each task
		// executes and can count how many were scheduled.
		ShadowPausedAsyncTask.overrideExecutor(queued::add);
		start();
		InterstitialAd ad = activity.interstitialAd;
		assertEquals(1, queued.size());
		// InterstitialAd.show clears the kept request, so isLoaded being true after one show means
		// a new request was loaded afterwards; the second queued entry is the next refresh.
		new AdRefreshTask(activity).refreshAd(50);
		assertEquals(1, ad.shows);
		assertTrue(ad.isLoaded());
		assertEquals(2, queued.size());
		long begin = System.currentTimeMillis();
		// Running that next task after a wait of 50 takes at least 100 ms, twice the previous
		// wait, then shows the ad again and queues a third task.
		queued.get(1).run();
		idle();
		assertTrue(System.currentTimeMillis() - begin >= 100);
		assertEquals(2, ad.shows);
		assertEquals(3, queued.size());
	}

	@Test
	public void theMenuSharesTheAppAndOpensAbout() {
		start();
		MenuBuilder menu = new MenuBuilder(activity);
		activity.onCreateOptionsMenu(menu);
		assertTrue(menu.findItem(R.id.menu_item_share).getActionProvider() instanceof ShareActionProvider);
		// ShareActionProvider hands its intent to the chooser model of the default history file,
		// so the share intent is read back from there.
		Intent share = ActivityChooserModel.get(activity, ShareActionProvider.DEFAULT_SHARE_HISTORY_FILE_NAME).getIntent();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals("Try English Grammar - Quiz and Learn App", share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Hey, Give this app a Try."));
		assertTrue(shadowOf(activity).clickMenuItem(R.id.menuAbout));
		idle();
		assertEquals("About App", title());
	}

	@Test
	public void otherAppsLaunchElseOpenTheMarketElseTheWebStore() {
		start();
		// Only the launcher intent for that package resolves, so the first item starts it directly
		// while the next item has nothing to launch and falls to the market link.
		handled(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("net.example.learnexcel"),
				"net.example.learnexcel");
		shadowOf(activity).clickMenuItem(R.id.menuexcel);
		assertEquals("net.example.learnexcel", started().getComponent().getPackageName());
		shadowOf(activity).clickMenuItem(R.id.menuword);
		Intent market = started();
		assertEquals("market://details?id=net.example.learnmsword", market.getDataString());
		assertTrue((market.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		// From here an intent that no activity handles throws ActivityNotFoundException, so the
		// market link fails and only the web store address, made resolvable next, opens.
		shadowOf(activity.getApplication()).checkActivities(true);
		handled(Intent.ACTION_VIEW, "http://play.google.com/store/apps/details?id=net.example.wordsearchgame");
		shadowOf(activity).clickMenuItem(R.id.menuwordgame);
		assertEquals("http://play.google.com/store/apps/details?id=net.example.wordsearchgame", started().getDataString());
	}

	@Test
	public void backRestoresTheHomeScreenAndFromHomeCloses() {
		start();
		tap(R.id.grid, 3);
		assertEquals("More Grammar", title());
		activity.onBackPressed();
		idle();
		assertEquals("English Grammar", title());
		assertEquals(ActionBar.NAVIGATION_MODE_STANDARD, activity.getActionBar().getNavigationMode());
		assertNull(find(R.id.lvMoreGrammar));
		assertNotNull(find(R.id.grid));
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
