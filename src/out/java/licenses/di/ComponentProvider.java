/*
 * Exposes an InjectorFactory; LicensesComponent returns a new one per call.
 */
package licenses.di;

public interface ComponentProvider {
    InjectorFactory injectorFactory();
}
