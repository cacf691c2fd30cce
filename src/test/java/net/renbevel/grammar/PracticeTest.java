/*
 * Drives the grammar tests as a user would: picking a topic or daily test, answering with Next and
 * Prev, and finishing to see the score dialog. Scores are kept in the "sp" preferences under the
 * row's label and shown in that row; the dialog's buttons lead back to the list, to a marked
 * review or to a fresh pass.
 */
package net.renbevel.grammar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class PracticeTest extends AppTest {
	/** Opens the topic at the given position of the Grammar Tests list. */
	private void openTopic(int position) {
		start();
		tap(R.id.grid, 0);
		tap(R.id.lvMoreGrammar, position);
	}

	/**
	 * Builds the row from the adapter, so rows off screen can be read too.
	 */
	private View row(int position) {
		ListView list = find(R.id.listView1);
		return list.getAdapter().getView(position, null, list);
	}

	private String question() {
		return ((EditText) find(R.id.question)).getText().toString();
	}

	private AlertDialog finish() {
		click(R.id.finish);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		idle();
	}

	private int colour(int optionId) {
		return ((TextView) find(optionId)).getCurrentTextColor();
	}

	@Test
	public void aTopicTestScoreIsStoredAndShownInItsRow() {
		start();
		tap(R.id.grid, 0);
		assertEquals("Grammar Tests", title());
		assertEquals(21, ((ListView) find(R.id.lvMoreGrammar)).getCount());
		tap(R.id.lvMoreGrammar, 5);
		assertEquals("Articles Tests", title());
		assertEquals("Choose a, an or the.", ((TextView) find(R.id.textView1)).getText().toString());
		assertEquals("Articles Test 1 Start", text(row(0), R.id.text1));
		// No score is stored under this label yet, so the second text is empty.
		assertEquals("", text(row(0), R.id.text2));
		tap(R.id.listView1, 0);
		assertEquals("1/3 Question - Grammar Test", title());
		assertEquals("He is ___ honest man.", question());
		click(R.id.a1);
		click(R.id.Next);
		click(R.id.a0);
		click(R.id.Next);
		click(R.id.a1);
		AlertDialog score = finish();
		assertEquals("2 out of 3", shadowOf(score).getMessage());
		// The score is stored as two digits, a slash and the question count, so 2 of 3 becomes
		// "02/3".
		assertEquals("02/3", activity.getSharedPreferences("sp", Context.MODE_PRIVATE).getString("Articles Test 1 Start", null));
		press(score, DialogInterface.BUTTON_NEGATIVE);
		assertEquals("Articles Tests", title());
		assertEquals(1, ((ListView) find(R.id.listView1)).getCount());
		assertEquals("02/3", text(row(0), R.id.text2));
	}

	@Test
	public void theDailyTestsComeInTensWithTheRemainderInTheLast() {
		start();
		tap(R.id.grid, 1);
		assertEquals("Daily Grammar Tests", title());
		assertEquals("General Grammar Tests for Practice", ((TextView) find(R.id.textView1)).getText().toString());
		// Fifteen questions in the second of two rows shows the leftover past ten joining the last
		// test instead of getting its own row.
		assertEquals(2, ((ListView) find(R.id.listView1)).getCount());
		assertEquals("Grammar Test 01", text(row(0), R.id.text1));
		assertEquals("Grammar Test 02", text(row(1), R.id.text1));
		tap(R.id.listView1, 1);
		assertEquals("1/15 Question - Grammar Test", title());
		assertEquals("She was born ___ May.", question());
		// This question has three options, so a0 to a2 show and the rest are INVISIBLE, which
		// keeps the layout in place.
		assertEquals(View.VISIBLE, find(R.id.a2).getVisibility());
		assertEquals(View.INVISIBLE, find(R.id.a3).getVisibility());
		assertEquals(View.INVISIBLE, find(R.id.a6).getVisibility());
	}

	@Test
	public void takingATestMovesKeepsAnswersScoresAndReviews() {
		openTopic(2);
		tap(R.id.listView1, 0);
		assertFalse(find(R.id.Prev).isEnabled());
		assertTrue(find(R.id.Next).isEnabled());
		click(R.id.a0);
		click(R.id.Next);
		assertEquals("2/3 Question - Grammar Test", title());
		assertEquals(View.INVISIBLE, find(R.id.a2).getVisibility());
		click(R.id.a0);
		click(R.id.Next);
		assertFalse(find(R.id.Next).isEnabled());
		assertEquals(View.VISIBLE, find(R.id.a2).getVisibility());
		click(R.id.Prev);
		// Prev returns to the second question with its earlier choice still checked, so answers
		// are kept per question.
		assertTrue(((RadioButton) find(R.id.a0)).isChecked());
		AlertDialog score = finish();
		assertEquals("1 out of 3", shadowOf(score).getMessage());
		press(score, DialogInterface.BUTTON_POSITIVE);
		assertEquals("1/3 Question - Grammar Test", title());
		// In the review the chosen wrong option turns red and the right one green.
		assertEquals(Color.RED, colour(R.id.a0));
		assertEquals(Color.GREEN, colour(R.id.a1));
		press(finish(), DialogInterface.BUTTON_NEUTRAL);
		assertEquals("1/3 Question - Grammar Test", title());
		// The neutral button restarts at the first question with options back in plain grey, so
		// the marks are gone.
		assertEquals(Color.parseColor("#cccccc"), colour(R.id.a1));
	}

	@Test
	public void longNamesDropStartAndAnEmptyTestScoresZero() {
		openTopic(7);
		// This longer topic name's row has no trailing " Start".
		assertEquals("Correct Form of Nouns Test 1", text(row(0), R.id.text1));
		tap(R.id.listView1, 0);
		// Finishing with nothing answered scores zero, stored as "00/3".
		assertEquals("0 out of 3", shadowOf(finish()).getMessage());
		assertEquals("00/3", activity.getSharedPreferences("sp", Context.MODE_PRIVATE).getString("Correct Form of Nouns Test 1", null));
	}
}
