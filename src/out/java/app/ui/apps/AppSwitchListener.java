/*
 * Callback a row uses to report its switch toggled at a position.
 */
package app.ui.apps;

public interface AppSwitchListener {
    void setItemEnabled(int position, boolean isChecked);
}
