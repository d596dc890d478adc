/*
 * Injects dependencies into a WhiteListManager; AppComponent.getViewComponentFactory supplies an
 * implementation.
 */
package app.alretia.di;

import app.whitelist.WhiteListManager;

public interface AlreTiaInjector {
    void inject(WhiteListManager whiteListManager);
}
