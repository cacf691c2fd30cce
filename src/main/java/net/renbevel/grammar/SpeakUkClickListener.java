/*
 * Speak UK button handler: passes each click to the fragment's speakUK.
 */
package net.renbevel.grammar;

import android.view.View;

class SpeakUkClickListener implements View.OnClickListener {
	final TextToSpeechActivity activity;
	SpeakUkClickListener(TextToSpeechActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		activity.speakUK();
	}
}
