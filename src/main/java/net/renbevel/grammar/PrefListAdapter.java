/*
 * Shows each preference key as a two-line row, the key on top and the string saved under it in the
 * "sp" shared preferences below.
 */
package net.renbevel.grammar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class PrefListAdapter extends ArrayAdapter {
	private final Context context;
	private final ArrayList items;

	public PrefListAdapter(Context context, ArrayList keys) {
		super(context, R.layout.simple_list_item_2, keys);
		this.context = context;
		this.items = keys;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Each call inflates a new row and never reuses convertView.
		View rowView = inflater.inflate(R.layout.simple_list_item_2, parent, false);
		TextView label = (TextView) rowView.findViewById(R.id.text1);
		TextView value = (TextView) rowView.findViewById(R.id.text2);

		String key=(String) items.get(position);
		label.setText(key);
		// A key with nothing stored shows an empty second line.
		value.setText(getContext().getSharedPreferences("sp", Context.MODE_PRIVATE).getString(key, ""));
		return rowView;
	}

}
