/*
 * Review button of the score dialog: enters review mode and shows the first question, with the
 * index reset to match.
 */
package net.renbevel.grammar;

import android.content.DialogInterface;

class ReviewClickListener implements DialogInterface.OnClickListener {
	final ScoreDialogClickListener owner;

	ReviewClickListener(ScoreDialogClickListener o) {
		owner=o;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.test.reviewMode = true;
		owner.test.currentIndex = 0;
		owner.test.showQuestion(0, owner.test.reviewMode);
	}
}
