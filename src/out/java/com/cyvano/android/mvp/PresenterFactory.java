package com.cyvano.android.mvp;

@SuppressWarnings("unused")
public final class PresenterFactory {

    private PresenterFactory() {
    }

    /**
     * Uses reflection to create a presenter through the class's {@link PresenterInjector}.
     *
     * @return - The presenter
     */
    @SuppressWarnings("unchecked")
    public static <P extends BasePresenter, T extends Injector<P>> P createPresenter(Class<?> clazz) {
        //Let's first get the injector
        final PresenterInjector presenterInjector =
                clazz.getAnnotation(PresenterInjector.class);

        // Checked before any reflection, so a missing annotation gets its own message instead of a
        // wrapped reflection error.
        if (presenterInjector == null) {
            throw new RuntimeException("Missing required 'PresenterInjector' annotation");
        }

        //Now let's grab the presenter
        try {
            // The injector class needs an accessible no-argument constructor. Reflection failures
            // and exceptions from getItem are rethrown wrapped in RuntimeException.
            final Class<T> injector = (Class<T>) presenterInjector.value();

            // A new injector instance is made on every call.
            return injector.newInstance().getItem();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
