/*
 * Keeps one Dagger app component in an enum singleton and hands activities injectors built from
 * it. init must run first: it builds the component from the Application and a filters source.
 * Until then obtainComponent throws and getAppComponent returns null. obtainComponent caches the
 * component's factory in the activity's ComponentViewModel and builds a fresh ActivityInjector
 * from it on every call.
 */
package app.session2;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import app.alretia.di.ActivityInjector;
import app.alretia.di.AppComponent;
import app.alretia.di.DaggerAlreTiaComponent;
import app.alretia.di.AlreTiaInjector;

import injection.ActivityHolder;
import injection.ApplicationModule;
import injection.AlreTiaLocatorModule;

import app.alretia.input.RecommendedAppsFiltersSource;

public enum ComponentHolder {
  INSTANCE;

  private AppComponent builder;

  public final ActivityInjector obtainComponent(final AppCompatActivity context) {
    Intrinsics.f(context, "context");
    ComponentViewModel viewModel = ComponentViewModel.companion.get(context);
    // Only an empty ViewModel is filled. Once set, the factory survives configuration changes, and
    // a later init does not reach this activity's store.
    if (viewModel.getComponent() == null) {
      viewModel.setComponent(
          builder != null ? builder.getInjectorComponent() : null);
    }

    ActivityInjector activityInjector = null;
    if (viewModel.getComponent() != null) {
      activityInjector =
          viewModel.getComponent().create(new ActivityHolder(context));
    }

    if (activityInjector == null) {
      String string =
          "Trying to create dagger components with a destroyed Application/ComponentHolder.";
      throw new IllegalArgumentException(string.toString());
    }
    return activityInjector;
  }

  public final void init(final Application app,
      final RecommendedAppsFiltersSource externalInputLocator) {
    Intrinsics.f(app, "app");
    Intrinsics.f(externalInputLocator, "externalInputLocator");
    this.builder = DaggerAlreTiaComponent.builder()
        .applicationModule(new ApplicationModule(app))
        .alreTiaLocatorModule(
            new AlreTiaLocatorModule(externalInputLocator))
        .build();
  }

  public final AlreTiaInjector getAppComponent() {
    return builder != null ? builder.getViewComponentFactory() : null;
  }
}
