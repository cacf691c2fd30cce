package net.renbevel.grammar;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Helper for the tests: starts the app as the launcher does and taps through it as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	MasterActivity activity;

	MasterActivity start() {
		activity = Robolectric.buildActivity(MasterActivity.class).setup().get();
		idle();
		return activity;
	}

	void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@SuppressWarnings("unchecked")
	<T extends View> T find(int id) {
		return (T) activity.findViewById(id);
	}

	/** Taps row or item position of the list or grid with the given id. */
	void tap(int listId, int position) {
		AdapterView<?> list = find(listId);
		list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
		idle();
	}

	void click(int buttonId) {
		find(buttonId).performClick();
		idle();
	}

	String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** The home grid's label at the position, as displayed on one line. */
	String label(int position) {
		GridView grid = find(R.id.grid);
		return text(grid.getAdapter().getView(position, null, grid), R.id.label).replaceAll("\\s+", " ").trim();
	}

	String title() {
		return activity.getActionBar().getTitle().toString();
	}

	/** Lets an installed app handle the intent. */
	void handled(String action, String uri) {
		handled(new Intent(action, Uri.parse(uri)), "some.app");
	}

	/** Lets the given app's main activity handle the intent. */
	void handled(Intent intent, String packageName) {
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = packageName;
		info.activityInfo.name = packageName + ".Main";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(intent, info);
	}

	Intent started() {
		return shadowOf(activity).getNextStartedActivity();
	}
}
