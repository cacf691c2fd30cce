/*
 * Small replacement for the satellite menu widget, which no registry serves: a row of item
 * images, each tap handed to the listener with the item's id. Only the members that the app
 * calls are here.
 */
package android.view.ext;

/** A menu item: its id and its image. */
public class SatelliteMenuItem {
	final int id;
	final int imageResource;

	public SatelliteMenuItem(int id, int imageResource) {
		this.id = id;
		this.imageResource = imageResource;
	}
}
