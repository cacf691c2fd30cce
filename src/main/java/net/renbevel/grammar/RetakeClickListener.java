/*
 * Retake button of the score dialog: leaves review mode and restarts from the first question,
 * keeping the index and the shown question in step.
 */
package net.renbevel.grammar;

import android.content.DialogInterface;

class RetakeClickListener implements DialogInterface.OnClickListener {
	final ScoreDialogClickListener owner;

	RetakeClickListener(ScoreDialogClickListener o) {
		owner=o;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.test.reviewMode = false;
		owner.test.currentIndex = 0;
		owner.test.showQuestion(0, owner.test.reviewMode);
	}
}
