/*
 * Creates an ActivityInjector bound to the given ActivityModule.
 */
package licenses.di;

import modules.ActivityModule;

public interface InjectorFactory {
    ActivityInjector createInjector(ActivityModule module);
}
