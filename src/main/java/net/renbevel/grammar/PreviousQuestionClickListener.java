/*
 * Saves the current answer and steps the test back one question, staying at index 0 when already
 * on the first question.
 */
package net.renbevel.grammar;

import android.view.View;

class PreviousQuestionClickListener implements View.OnClickListener {
	final GrammarTest test;

	PreviousQuestionClickListener(GrammarTest test) {
		this.test=test;
	}

	@Override
	public void onClick(View v) {
		test.saveAnswer();
		test.currentIndex--;
		if (test.currentIndex < 0) {
			test.currentIndex = 0;
		}
		test.showQuestion(test.currentIndex, test.reviewMode);
	}
}
