/*
 * Small replacement for the satellite menu widget, which no registry serves: a row of item
 * images, each tap handed to the listener with the item's id. Only the members that the app
 * calls are here.
 */
package android.view.ext;

/** Hears which item was tapped. */
public interface l {
	void a(int id);
}
