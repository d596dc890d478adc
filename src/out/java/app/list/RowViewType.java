/*
 * Gives each row kind a fixed integer view type that RowAdapter uses: the HeaderType singleton
 * carries 0 and the ItemType singleton carries 1. The public constructor ignores its g_2 argument
 * and forwards the code to the private one.
 */
package app.list;

import en.g_2;

public abstract class RowViewType {

    private final int viewType;

    public RowViewType(int viewType, g_2 marker) {
        this(viewType);
    }

    private RowViewType(int viewType) {
        this.viewType = viewType;
    }

    public final int getViewType() {
        return this.viewType;
    }


    public static final class HeaderType extends RowViewType {

        public static final HeaderType instance = new HeaderType();

        private HeaderType() {
            super(0, null);
        }
    }

    public static final class ItemType extends RowViewType {

        public static final ItemType instance = new ItemType();

        private ItemType() {
            super(1, null);
        }
    }
}
