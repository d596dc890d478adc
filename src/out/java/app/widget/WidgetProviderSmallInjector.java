/*
 * Static setter a member injector uses to hand WidgetProviderSmall its WidgetViewModel, stored in
 * widgetApplicationController.
 */
package app.widget;

import com.telvedex.widget.WidgetProviderSmall;

import fl.MembersInjector;

public abstract class WidgetProviderSmallInjector implements MembersInjector {
    public static void injectWidget(WidgetProviderSmall widgetProviderSmall,
                                    WidgetViewModel widgetViewModel) {
        widgetProviderSmall.widgetApplicationController = widgetViewModel;
    }
}
