/*
 * Checks the reading screens: a folder opens as action-bar tabs with one pager page each, showing
 * HTML in a WebView, while guide, spoken and letter lists open a single tab. Tab selection and
 * pager position follow each other, and the back key leaves the tabs and restores each screen's
 * title.
 */
package net.renbevel.grammar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;

import org.junit.Test;

public class ReadingTest extends AppTest {
	private ActionBar bar() {
		return activity.getActionBar();
	}

	/** The HTML that the pager's page at the given position shows. */
	private String page(int position) {
		ViewPager pager = find(R.id.pager);
		for (int i = 0; i < pager.getChildCount(); i++) {
			WebView web = (WebView) pager.getChildAt(i).findViewById(R.id.webView1);
			if (pager.getChildAt(i).getLeft() == position * pager.getWidth())
				return shadowOf(web).getLastLoadDataWithBaseURL().data;
		}
		return null;
	}

	private void assertOneTab(String title, String tab, String heading) {
		assertEquals(title, title());
		assertEquals(1, bar().getTabCount());
		assertEquals(tab, bar().getTabAt(0).getText());
		assertTrue(page(0).startsWith("<h3>" + heading + "</h3>"));
	}

	@Test
	public void aFolderShowsOneTabAndPageAFileAndTheyFollowEachOther() {
		start();
		tap(R.id.grid, 2);
		assertEquals("Grammar Basics", title());
		assertEquals(ActionBar.NAVIGATION_MODE_TABS, bar().getNavigationMode());
		assertEquals(3, bar().getTabCount());
		assertEquals("Adjectives", bar().getTabAt(0).getText());
		assertEquals("Verbs", bar().getTabAt(2).getText());
		assertTrue(page(0).startsWith("<h3>Adjectives</h3>"));
		ViewPager pager = find(R.id.pager);
		// Selecting a tab moves the pager, and moving the pager below selects the tab.
		bar().selectTab(bar().getTabAt(2));
		idle();
		assertEquals(2, pager.getCurrentItem());
		pager.setCurrentItem(1);
		idle();
		assertEquals(1, bar().getSelectedNavigationIndex());
		assertTrue(page(1).startsWith("<h3>Nouns</h3>"));
	}

	@Test
	public void aGuideTopicOpensItsFolder() {
		start();
		tap(R.id.grid, 3);
		assertEquals("More Grammar", title());
		tap(R.id.lvMoreGrammar, 22);
		assertOneTab("Punctuaton Rules", "Punctuation Rules", "Punctuation Rules");
	}

	@Test
	public void aSpokenTopicOpensItsPage() {
		start();
		tap(R.id.grid, 4);
		assertEquals("Spoken English Topics", title());
		tap(R.id.lvMoreSpoken, 5);
		// The tab text keeps its trailing space, while the heading is matched only as a prefix.
		assertOneTab("Spoken Engish", "Must have, Wouldn't have ", "Must have, Wouldn't have");
	}

	@Test
	public void aLetterOpensItsPage() {
		start();
		tap(R.id.grid, 6);
		assertEquals("Sample Letters", title());
		// Letters use the same list id as the spoken topics.
		tap(R.id.lvMoreSpoken, 33);
		assertOneTab("Sample Letters", "Apology Letter (Business)", "Apology Letter (Business)");
	}

	@Test
	public void backLeavesTheTabsAndRestoresEachTitle() {
		start();
		tap(R.id.grid, 3);
		tap(R.id.lvMoreGrammar, 0);
		assertEquals(ActionBar.NAVIGATION_MODE_TABS, bar().getNavigationMode());
		activity.onBackPressed();
		idle();
		assertEquals("More Grammar", title());
		assertEquals(ActionBar.NAVIGATION_MODE_STANDARD, bar().getNavigationMode());
		// Leaving the tabs removes them, not only the tab mode.
		assertEquals(0, bar().getTabCount());
		activity.onBackPressed();
		idle();
		assertEquals("English Grammar", title());
		tap(R.id.grid, 7);
		assertEquals("Tenses", title());
		// Tenses opens its tabs straight from the grid, and back then goes home with no tabs left.
		assertEquals(3, bar().getTabCount());
		activity.onBackPressed();
		idle();
		assertEquals("English Grammar", title());
		assertEquals(0, bar().getTabCount());
	}
}
