/*
 * Quit button of the score dialog: clears review mode on the owner's test, then asks the host
 * activity to go back.
 */
package net.renbevel.grammar;

import android.content.DialogInterface;

class QuitClickListener implements DialogInterface.OnClickListener {
	final ScoreDialogClickListener owner;

	QuitClickListener(ScoreDialogClickListener o) {
		owner=o;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.test.reviewMode = false;
		((MasterActivity) owner.test.getActivity()).goBack();
	}
}
