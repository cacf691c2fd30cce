/*
 * Saves the current answer and moves the test one question forward.
 */
package net.renbevel.grammar;

import android.view.View;

class NextQuestionClickListener implements View.OnClickListener {
	final GrammarTest test;

	NextQuestionClickListener(GrammarTest test) {
		this.test=test;
	}

	@Override
	public void onClick(View v) {
		test.saveAnswer();
		test.currentIndex++;
		// With 10 questions, index 9 becomes 10 and is clamped back to 9, re-showing the last
		// question.
		if (test.currentIndex >= test.getQuestions().size()) {
			test.currentIndex = test.getQuestions().size() - 1;
		}
		test.showQuestion(test.currentIndex, test.reviewMode);
	}
}
