/*
 * Speaks typed text aloud in US or UK English through one shared TextToSpeech engine, with seek
 * bars adjusting pitch and speech rate. onCreateView records the action bar's navigation mode and
 * title in the host MasterActivity before retitling it, wires the controls and starts the engine;
 * the engine reports back through onInit, which enables each language button only if its locale is
 * usable. onDestroy stops speech and releases the engine.
 */
package net.renbevel.grammar;

import android.app.ActionBar;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

public class TextToSpeechActivity extends Fragment implements TextToSpeech.OnInitListener, SeekBar.OnSeekBarChangeListener {
	private TextToSpeech tts;
	private Button usButton;
	private Button ukButton;
	private EditText textInput;
	SeekBar pitchSeekBar, speedSeekBar;
	TextView speedLabel, pitchLabel;

	/**
	 * Sets the locale on every call because the engine keeps whichever language was set last;
	 * QUEUE_FLUSH cuts off any speech still playing, and blank or whitespace-only text only shows
	 * a toast.
	 */
	final void speakUS() {
		tts.setLanguage(Locale.US);
		String str = textInput.getText().toString();
		if (str.trim().length() > 0)
			tts.speak(str, TextToSpeech.QUEUE_FLUSH, null);
		else
			Toast.makeText(getActivity(), "Please write Text for Android to Speak", Toast.LENGTH_LONG).show();
	}

	final void speakUK() {
		tts.setLanguage(Locale.UK);
		String str = textInput.getText().toString();
		if (str.trim().length() > 0)
			tts.speak(str, TextToSpeech.QUEUE_FLUSH, null);
		else
			Toast.makeText(getActivity(), "Please write Text for Android to Speak", Toast.LENGTH_LONG).show();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.activity_text_to_speech, container, false);
		// The host activity must be a MasterActivity, and its mode and title are captured before
		// the title is replaced.
		ActionBar actionBar = getActivity().getActionBar();
		((MasterActivity) getActivity()).savedNavigationMode = actionBar.getNavigationMode();
		((MasterActivity) getActivity()).savedTitle = actionBar.getTitle().toString();
		actionBar.setTitle("Let Android Speak");
		pitchSeekBar = (SeekBar) rootView.findViewById(R.id.seekBarPitch);
		speedSeekBar = (SeekBar) rootView.findViewById(R.id.seekBarSpeed);
		speedLabel = (TextView) rootView.findViewById(R.id.tvSpeed);
		pitchLabel = (TextView) rootView.findViewById(R.id.tvPitch);
		// set seekbar listener and Text to speech engine
		speedSeekBar.setOnSeekBarChangeListener(this);
		pitchSeekBar.setOnSeekBarChangeListener(this);
		// Engine start-up is asynchronous; onInit runs later, and only then are the buttons'
		// enabled states set.
		tts = new TextToSpeech(getActivity(), this);
		usButton = (Button) rootView.findViewById(R.id.btnSpeakUS);
		ukButton = (Button) rootView.findViewById(R.id.btnSpeakUK);
		textInput = (EditText) rootView.findViewById(R.id.txtText);
		usButton.setOnClickListener(new SpeakUsClickListener(this));
		ukButton.setOnClickListener(new SpeakUkClickListener(this));
		return rootView;
	}

	@Override
	public void onDestroy() {
		// Shutting down tts engine
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onInit(int status) {
		if (status == TextToSpeech.SUCCESS) {
			int result = tts.setLanguage(Locale.UK);
			if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED)
				ukButton.setEnabled(false);
			else
				ukButton.setEnabled(true);
			// US is checked last, so the engine ends initialization set to US English.
			result = tts.setLanguage(Locale.US);
			if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED)
				usButton.setEnabled(false);
			else
				usButton.setEnabled(true);
		} else
			Log.e("TTS", "Initilization Failed!");
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		if (seekBar == pitchSeekBar) {
			// Progress divided by 5 maps 5 to the normal value 1.0, 10 to 2.0 and 0 to 0.0.
			tts.setPitch(progress / 5f);
			pitchLabel.setText("Pitch Adjustement: " + progress);
		} else {
			tts.setSpeechRate(progress / 5f);
			speedLabel.setText("Speech Adjustment: " + progress);
		}

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
