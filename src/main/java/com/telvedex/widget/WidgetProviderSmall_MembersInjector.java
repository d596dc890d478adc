/*
 * This Dagger MembersInjector sets the widget provider's widgetApplicationController field. It
 * calls its Provider's get() each time injectMembers runs, and its static setter lets a component
 * assign the field directly.
 */
package com.telvedex.widget;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WidgetProviderSmall_MembersInjector implements MembersInjector<WidgetProviderSmall> {
  private final Provider<WidgetApplicationController> widgetApplicationControllerProvider;

  public WidgetProviderSmall_MembersInjector(
      Provider<WidgetApplicationController> widgetApplicationControllerProvider) {
    this.widgetApplicationControllerProvider = widgetApplicationControllerProvider;
  }

  public static MembersInjector<WidgetProviderSmall> create(
      Provider<WidgetApplicationController> widgetApplicationControllerProvider) {
    return new WidgetProviderSmall_MembersInjector(widgetApplicationControllerProvider);
  }

  @Override
  public void injectMembers(WidgetProviderSmall instance) {
    // The provider's scope decides whether every widget provider gets the same controller
    // instance.
    injectWidgetApplicationController(instance, widgetApplicationControllerProvider.get());
  }

  public static void injectWidgetApplicationController(WidgetProviderSmall instance,
      WidgetApplicationController widgetApplicationController) {
    // The field is written directly, so it cannot be private.
    instance.widgetApplicationController = widgetApplicationController;
  }
}
