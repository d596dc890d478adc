/*
 * Holds four layout resource IDs in mutable static fields for reference elsewhere.
 */
package app.resources3;

public abstract class LayoutIds {
    public static int mainLayoutId = R.layout.mainLayout;
    public static int itemLayoutId = R.layout.layout;
    public static int dialogLayoutId = R.layout.dialogLayout;
    public static int footerLayoutId = R.layout.footerLayout;
}
