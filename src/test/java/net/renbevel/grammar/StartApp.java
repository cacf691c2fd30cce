package net.renbevel.grammar;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs MasterActivity as the launcher does and prints what its home screen shows.
 * Its name keeps it out of the normal test run; the README gives the command that runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() {
		MasterActivity activity = Robolectric.buildActivity(MasterActivity.class).setup().get();
		System.out.println(activity.getActionBar().getTitle());
		GridView grid = (GridView) activity.findViewById(R.id.grid);
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			View item = grid.getAdapter().getView(i, null, grid);
			System.out.println("  " + ((TextView) item.findViewById(R.id.label)).getText().toString().replaceAll("\\s+", " ").trim());
		}
	}
}
