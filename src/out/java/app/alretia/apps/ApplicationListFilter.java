/*
 * Contract that turns an untyped list of selections into one r_2; AlreTiaAppListFilter implements
 * it.
 */
package app.alretia.apps;

import java.util.List;

import reactive.callback.r_2;

public interface ApplicationListFilter {
    r_2 filterApps(List list);
}
