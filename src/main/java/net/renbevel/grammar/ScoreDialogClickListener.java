/*
 * Scores a finished test: saves the current answer, counts matching answers, stores the result in
 * shared preferences and shows a dialog whose Retake, Review and Quit buttons each get a listener
 * holding this object to reach the test.
 */
package net.renbevel.grammar;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

class ScoreDialogClickListener implements View.OnClickListener {
	final GrammarTest test;

	ScoreDialogClickListener(GrammarTest test) {
		this.test = test;
	}

	@Override
	public void onClick(View v) {
		test.saveAnswer();
		int score = 0;
		for (int i = 0; i < test.correctAnswers.length; i++) {
			// Questions whose correct answer is -1 never score.
			if (test.correctAnswers[i] != -1 && test.correctAnswers[i] == test.userAnswers[i]) {
				score++;
			}
		}
		// Scores below 10 get a leading zero, so 7 of 20 is stored as "07/20" and 12 of 20 as
		// "12/20".
		test.getActivity().getSharedPreferences("sp", Activity.MODE_PRIVATE).edit()
				.putString(SubTests.testName, (score <= 9 ? "0" : "") + score + "/" + test.questions.size()).commit();
		// showing the score popup
		AlertDialog alert = new AlertDialog.Builder(test.getActivity()).create();
		alert.setTitle("Score");
		alert.setMessage(score + " out of " + test.getQuestions().size());
		alert.setButton(DialogInterface.BUTTON_NEUTRAL, "Retake", new RetakeClickListener(this));
		alert.setButton(DialogInterface.BUTTON_POSITIVE, "Review", new ReviewClickListener(this));
		alert.setButton(DialogInterface.BUTTON_NEGATIVE, "Quit", new QuitClickListener(this));
		alert.show();
	}
}
