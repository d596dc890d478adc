/*
 * Six view resource IDs held in mutable static fields; the values are read from R.id when the
 * class initializes.
 */
package app.resources3;

public abstract class ViewIds {
    public static int headerViewId = R.id.headerView;
    public static int footerViewId = R.id.footerView;
    public static int listViewId = R.id.listView;
    public static int emptyViewId = R.id.emptyView;
    public static int switchViewId = R.id.switchView;
    public static int buttonViewId = R.id.buttonView;
}
