package net.renbevel.grammar;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds a row's views and is stored as the row's tag, so a reused row skips the lookups.
 */
class HomeViewHolder {
	/**
	 * The label to show the main data.
	 */
	protected TextView label;
	/**
	 * The picture of the item.
	 */
	protected ImageView icon;
}
