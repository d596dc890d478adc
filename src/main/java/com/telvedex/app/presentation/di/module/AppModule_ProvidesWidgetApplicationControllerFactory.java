/*
 * Supplies the WidgetApplicationController from AppModule.providesWidgetApplicationController,
 * which takes no dependencies. Every get() asks the module again.
 */
package com.telvedex.app.presentation.di.module;

import com.telvedex.widget.WidgetApplicationController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesWidgetApplicationControllerFactory implements Factory<WidgetApplicationController> {
  private final AppModule module;

  public AppModule_ProvidesWidgetApplicationControllerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public WidgetApplicationController get() {
    return providesWidgetApplicationController(module);
  }

  public static AppModule_ProvidesWidgetApplicationControllerFactory create(AppModule module) {
    return new AppModule_ProvidesWidgetApplicationControllerFactory(module);
  }

  public static WidgetApplicationController providesWidgetApplicationController(AppModule instance) {
    // A null controller from the module becomes a NullPointerException with the message below
    // rather than reaching the caller.
    return Preconditions.checkNotNull(instance.providesWidgetApplicationController(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
