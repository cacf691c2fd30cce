package net.renbevel.grammar;

import android.widget.GridView;

import org.junit.Test;

/**
 * The start: runs MasterActivity as the launcher does and prints what its home screen shows.
 * Its name keeps it out of the normal test run; the README gives the command that runs it.
 */
public class StartApp extends AppTest {
	@Test
	public void home() {
		start();
		System.out.println(title());
		GridView grid = find(R.id.grid);
		for (int i = 0; i < grid.getAdapter().getCount(); i++)
			System.out.println("  " + label(i));
	}
}
