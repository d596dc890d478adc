/*
 * Injects dependencies into an AlreTiaActivity; instances come from ViewComponentFactory.create.
 */
package app.alretia.di;

import com.vallazo.alretia.presentation.feature.alreTia.AlreTiaActivity;

public interface ActivityInjector {
    void inject(AlreTiaActivity activity);
}
