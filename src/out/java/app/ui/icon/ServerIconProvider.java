/*
 * Declares checking whether a ServerInfo has an icon and loading that icon as a Drawable.
 */
package app.ui.icon;

import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;

import server.ServerInfo;

public interface ServerIconProvider {
    boolean hasIcon(@NotNull ServerInfo server);

    Drawable loadIcon(@NotNull ServerInfo server);
}
