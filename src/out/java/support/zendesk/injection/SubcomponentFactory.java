/*
 * Creates a view injector bound to the given ActivityModule.
 */
package support.zendesk.injection;

import app.injection.ActivityModule;

public interface SubcomponentFactory {
    ZendeskViewInjector createSubcomponent(ActivityModule activityModule);
}
