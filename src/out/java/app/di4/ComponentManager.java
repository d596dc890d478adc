/*
 * Single enum instance that owns the dependency-injection setup: initialize builds a
 * ComponentProvider from the application and an ExternalProviderLocator, and getOrCreateComponent
 * uses it to give a context a ZendeskViewInjector. The SubcomponentFactory is cached in the
 * context's ComponentHolderViewModel, so it is fetched from the provider only while the holder has
 * none. initialize must run before getOrCreateComponent, or the call throws.
 */
package app.di4;

import android.app.Application;

import androidx.appcompat.app.d_2;

import en.n_2;

import app.injection.ActivityModule;
import app.injection.ApplicationModule;
import app.injection.ProviderModule;
import app.support4.ExternalProviderLocator;

import support.zendesk.injection.ComponentProvider;
import support.zendesk.injection.DaggerZendeskComponent;
import support.zendesk.injection.SubcomponentFactory;
import support.zendesk.injection.ZendeskViewInjector;

public enum ComponentManager {
    INSTANCE;

    private ComponentProvider componentBuilder;

    public final ZendeskViewInjector getOrCreateComponent(d_2 context) {
        n_2.f(context, "context");
        ComponentHolderViewModel holder = ComponentHolderViewModel.Companion.getInstance(context);
        // Fills an empty holder from the provider; with no provider yet, the holder stays null.
        if (holder.getComponent() == null) {
            ComponentManager componentManager = INSTANCE;
            ComponentProvider provider = componentManager.componentBuilder;
            holder.setComponent(provider != null ? provider.getComponent() : null);
        }
        SubcomponentFactory component = holder.getComponent();
        // A new subcomponent is created on every call from the cached factory, bound to this
        // context through ActivityModule.
        ZendeskViewInjector injector = component != null ? component.createSubcomponent(new ActivityModule(context)) : null;
        if (injector != null) {
            return injector;
        }
        // Reached when initialize has not run, the provider gave no component, or
        // createSubcomponent returned null.
        throw new IllegalArgumentException("Trying to create dagger components with a destroyed Application/ComponentHolder.".toString());
    }

    public final void initialize(Application application, ExternalProviderLocator externalProviderLocator) {
        n_2.f(application, "app");
        n_2.f(externalProviderLocator, "externalProviderLocator");
        // Calling initialize again replaces the provider, but holders that already cached a
        // factory keep the old one.
        this.componentBuilder = DaggerZendeskComponent.builder().applicationModule(new ApplicationModule(application)).providerModule(new ProviderModule(externalProviderLocator)).build();
    }
}
