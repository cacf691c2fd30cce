package net.renbevel.grammar;

/**
 * One home grid entry: an icon resource and an HTML label.
 */
class GridItem {
	private final int imageResource;
	private final String text;

	GridItem(int imageResource, String text) {
		this.imageResource = imageResource;
		this.text = text;
	}

	int getImageResource() {
		return imageResource;
	}

	String getText() {
		return text;
	}
}
