/*
 * Small replacement for the satellite menu widget, which no registry serves: a row of item
 * images, each tap handed to the listener with the item's id. Only the members that the app
 * calls are here.
 */
package android.view.ext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

public class SatelliteMenu extends LinearLayout {
	private SateliteClickedListener listener;

	public SatelliteMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Adds the items, each shown as its image. */
	public void addItems(List<SatelliteMenuItem> items) {
		for (final SatelliteMenuItem item : items) {
			ImageView image = new ImageView(getContext());
			image.setImageResource(item.imageResource);
			image.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener != null)
						listener.eventOccured(item.id);
				}
			});
			addView(image, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		}
	}

	public void setOnItemClickedListener(SateliteClickedListener listener) {
		this.listener = listener;
	}

	/** Hears which item was tapped. */
	public interface SateliteClickedListener {
		void eventOccured(int id);
	}
}
