/*
 * Covers the tool screens reached from the home grid: text to speech with US and UK voices and
 * pitch and speed bars, the link buttons and satellite menu that start other apps, and the About
 * screen. Links are made resolvable with AppTest.handled, and the tests show that an action with
 * no handler starts nothing.
 */
package net.renbevel.grammar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.ext.SatelliteMenu;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class ToolsTest extends AppTest {
	/**
	 * Robolectric does not call the engine's init listener itself, so it is called here with
	 * SUCCESS to let the screen finish its setup.
	 */
	private ShadowTextToSpeech openSpeak() {
		start();
		tap(R.id.grid, 5);
		ShadowTextToSpeech engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
		engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
		return engine;
	}

	@Test
	public void typedTextIsSpokenInUsOrUkAndBlankTextGivesAToast() {
		ShadowTextToSpeech engine = openSpeak();
		assertEquals("Let Android Speak", title());
		// With no language reported available yet, both speak buttons stay off.
		assertFalse(find(R.id.btnSpeakUS).isEnabled());
		assertFalse(find(R.id.btnSpeakUK).isEnabled());
		ShadowTextToSpeech.addLanguageAvailability(Locale.US);
		// After US is added, running the init again enables both buttons.
		engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
		assertTrue(find(R.id.btnSpeakUS).isEnabled());
		assertTrue(find(R.id.btnSpeakUK).isEnabled());
		((EditText) find(R.id.txtText)).setText("Hello there");
		click(R.id.btnSpeakUS);
		assertEquals("Hello there", engine.getLastSpokenText());
		assertEquals(Locale.US, engine.getCurrentLanguage());
		((EditText) find(R.id.txtText)).setText("Good day");
		click(R.id.btnSpeakUK);
		assertEquals("Good day", engine.getLastSpokenText());
		assertEquals(Locale.UK, engine.getCurrentLanguage());
		((EditText) find(R.id.txtText)).setText("   ");
		click(R.id.btnSpeakUS);
		assertEquals("Please write Text for Android to Speak", ShadowToast.getTextOfLatestToast());
		assertEquals(2, engine.getSpokenTextList().size());
		activity.onBackPressed();
		idle();
		assertTrue(engine.isStopped());
		assertTrue(engine.isShutdown());
	}

	@Test
	public void theBarsSetPitchAndSpeedToAFifthOfTheirProgress() {
		openSpeak();
		((SeekBar) find(R.id.seekBarPitch)).setProgress(10);
		((SeekBar) find(R.id.seekBarSpeed)).setProgress(2);
		// TextToSpeech keeps pitch and rate as a hundred times the set value in its private
		// mParams bundle, read here by reflection; progress 10 gives 10/5 = 2.0, stored as 200,
		// and progress 2 gives 0.4, stored as 40.
		Bundle engine = ReflectionHelpers.getField(ShadowTextToSpeech.getLastTextToSpeechInstance(), "mParams");
		assertEquals(200, engine.getInt(TextToSpeech.Engine.KEY_PARAM_PITCH));
		assertEquals(40, engine.getInt(TextToSpeech.Engine.KEY_PARAM_RATE));
		assertEquals("Pitch Adjustement: 10", ((TextView) find(R.id.tvPitch)).getText().toString());
		assertEquals("Speech Adjustment: 2", ((TextView) find(R.id.tvSpeed)).getText().toString());
	}

	@Test
	public void linkButtonsOpenWhatSomethingHandles() {
		start();
		tap(R.id.grid, 8);
		handled(Intent.ACTION_VIEW, "http://www.exampledeveloper.example");
		click(R.id.mybutton1);
		assertEquals("http://www.exampledeveloper.example", started().getDataString());
		click(R.id.mybutton2);
		// Neither of these links has a handler, so nothing is started.
		click(R.id.mybutton3);
		assertNull(started());
		handled(Intent.ACTION_VIEW, "http://www.facebook.com/ExampleDeveloper");
		click(R.id.mybutton3);
		assertEquals("http://www.facebook.com/ExampleDeveloper", started().getDataString());
	}

	@Test
	public void theSatelliteMenuItemsStartTheirActions() {
		start();
		tap(R.id.grid, 8);
		handled(Intent.ACTION_DIAL, "tel:15555550100");
		handled(Intent.ACTION_VIEW, "http://www.vendor.example");
		handled(Intent.ACTION_VIEW, "https://www.google.co.in/maps/place/Example+Vendor/");
		SatelliteMenu menu = find(R.id.menu);
		// The five item images follow the order they were added, which the taps below rely on.
		assertEquals(5, menu.getChildCount());
		menu.getChildAt(1).performClick();
		menu.getChildAt(2).performClick();
		// SMS and mail have no handler yet, so these taps start nothing.
		assertNull(started());
		handled(Intent.ACTION_VIEW, "sms:15555550100");
		shadowOf(activity.getPackageManager()).addActivityIfNotPresent(
				new ComponentName("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail"));
		menu.getChildAt(0).performClick();
		Intent dial = started();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:15555550100", dial.getDataString());
		menu.getChildAt(1).performClick();
		Intent sms = started();
		assertEquals("sms:15555550100", sms.getDataString());
		assertEquals("Hello, ", sms.getStringExtra("sms_body"));
		menu.getChildAt(2).performClick();
		Intent mail = started();
		assertEquals("com.google.android.gm.ComposeActivityGmail", mail.getComponent().getClassName());
		assertArrayEquals(new String[] { "info@vendor.example" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("New Inquiry for Software via FP App", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		menu.getChildAt(3).performClick();
		assertEquals("http://www.vendor.example", started().getDataString());
		menu.getChildAt(4).performClick();
		assertEquals("https://www.google.co.in/maps/place/Example+Vendor/", started().getDataString());
	}

	@Test
	public void aboutIsLeftByItsButton() {
		start();
		tap(R.id.grid, 9);
		assertEquals("About App", title());
		click(R.id.button2);
		assertEquals("English Grammar", title());
		// The About button brings the home layout back, so its own button is gone.
		assertNull(find(R.id.button2));
		assertNotNull(find(R.id.grid));
	}
}
