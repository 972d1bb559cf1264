package core;

/**
 * One row of the main screen's list: an icon and a title.
 */
public class MenuItemModel {

	/**
	 * A drawable resource id, which MenuAdapter passes to setImageResource.
	 */
	private final int icon;
	private final String title;

	public MenuItemModel(int icon, String title) {
		this.icon = icon;
		this.title = title;
	}

	public int getIcon() {
		return icon;
	}

	public String getTitle() {
		return title;
	}
}
