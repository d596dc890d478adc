/*
 * Contract for a text search over apps; AppSearchImpl matches the query against app names.
 */
package app.alretia.apps;

import reactive.callback.i_2;

public interface AppSearchSource {
    i_2 search(String query);
}
