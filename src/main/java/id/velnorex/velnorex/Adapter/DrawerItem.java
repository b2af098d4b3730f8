package id.velnorex.velnorex.Adapter;

/**
 * One row of the drawer list: its title and icon resource.
 */
public class DrawerItem {

    String title;
    int icon;

    public String getTitle() {
        return title;
    }
    public int getIcon() {
        return icon;
    }
}
