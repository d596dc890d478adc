/*
 * Supplies a RowAdapter on demand: get() calls the static provideScreenState with the stored
 * ActivityModule, and because the module builds a new RowAdapter per call, each get() yields a
 * fresh adapter.
 */
package app.injection;

import app.list.RowAdapter;

public final class ActivityViewModelFactory implements gl.c_2<RowAdapter> {
  private final ActivityModule module;

  public ActivityViewModelFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public RowAdapter get() {
    return provideScreenState(module);
  }

  public static ActivityViewModelFactory create(ActivityModule module) {
    return new ActivityViewModelFactory(module);
  }

  public static RowAdapter provideScreenState(ActivityModule module) {
    return gl.f_2.e(module.provideScreenState());
  }
}
