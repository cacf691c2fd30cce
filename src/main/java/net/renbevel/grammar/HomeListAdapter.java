package net.renbevel.grammar;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Adapter for the home list, where each row shows a GridItem's HTML text and, optionally, its
 * icon.
 */
public class HomeListAdapter extends BaseAdapter {
	private final Activity activity;
	private final List items;
	private Boolean showImages = false;

	public HomeListAdapter(Activity activity,
			List items,
			Boolean showImages) {


		this.activity = activity;
		this.items = items;
		this.showImages = showImages;
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		// Rows are read straight from items in getView, so getItem and getItemId return fixed
		// values.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public int getItemViewType(int position) {
		// Each position is its own view type, so a recycled view only comes back for the same
		// position. Types run from 0 to size-1, matching getViewTypeCount.
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return this.items.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HomeViewHolder holder;
		// Every element of items must be a GridItem, or this cast throws.
		GridItem item = (GridItem) items.get(position);
		if (convertView == null) {
			convertView = activity.getLayoutInflater().inflate(
					R.layout.home_list_item_layout, null);
			// Initialize the view holder
			holder = new HomeViewHolder();

			// Initialize the views
			holder.label = (TextView) convertView.findViewById(R.id.label);
			holder.icon = (ImageView) convertView.findViewById(R.id.image);

				holder.label.setVisibility(View.VISIBLE);
				// There is no object in the tag, so save the newly created
				// object.
				convertView.setTag(holder);
			} else {
				// This is a previously used View, grab the existing
				// view holder
				holder = (HomeViewHolder) convertView.getTag();
			}

			if (items != null) {
				// The text is parsed as HTML, so markup in it is rendered.
				holder.label.setText(Html.fromHtml(item.getText()));
			}

			// Show the item's picture, or hide it when images are turned off.
			holder.icon.setBackgroundResource(item.getImageResource());
			// showImages is fixed per adapter, so every row is either shown or hidden the same
			// way.
			if(!showImages) {
				holder.icon.setVisibility(View.GONE);
			}
			return convertView;
	}

}
