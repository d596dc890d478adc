/*
 * Holds one component factory per activity. Companion.get returns the activity's existing
 * ComponentViewModel or creates one, and ComponentHolder fills and reads the factory through the
 * getter and setter.
 */
package app.session2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.alretia.di.ViewComponentFactory;

// Keeps the injector factory in the activity's ViewModel store.
public final class ComponentViewModel extends ViewModel {
  private ViewComponentFactory component;

  public static final Companion companion = new Companion(null);

  /**
   * Drops the factory when the ViewModel store is cleared, so an activity that is finishing stops
   * referencing it.
   */
  @Override
  protected void onCleared() {
    component = null;
    super.onCleared();
  }

  public final ViewComponentFactory getComponent() {
    return component;
  }

  public final void setComponent(ViewComponentFactory component) {
    this.component = component;
  }

  public static final class Companion {
    /**
     * Delegates to the private constructor. The marker argument is ignored, and the shared
     * companion field passes null.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }

    public final ComponentViewModel get(final AppCompatActivity context) {
      Intrinsics.f(context, "context");
      return (ComponentViewModel) new ViewModelProvider(context).get(ComponentViewModel.class);
    }
  }
}
