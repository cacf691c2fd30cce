/*
 * Speak US button handler: passes each click to the fragment's speakUS.
 */
package net.renbevel.grammar;

import android.view.View;

class SpeakUsClickListener implements View.OnClickListener {
	final TextToSpeechActivity activity;
	SpeakUsClickListener(TextToSpeechActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		activity.speakUS();
	}
}
