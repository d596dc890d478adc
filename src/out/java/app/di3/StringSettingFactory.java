/*
 * Supplies the String from AppModule.getTimeZoneId. No provider is needed because the module call
 * takes no arguments.
 */
package app.di3;

import dagger.internal.Factory;
import di.internal.Preconditions;

public final class StringSettingFactory implements Factory<String> {
    private final AppModule module;

    public StringSettingFactory(AppModule module) {
        this.module = module;
    }

    public static StringSettingFactory create(AppModule module) {
        return new StringSettingFactory(module);
    }

    /**
     * The module method runs again on every call; nothing is stored in this factory.
     */
    @Override
    public String get() {
        return provideStringSetting(module);
    }

    public static String provideStringSetting(AppModule module) {
        return Preconditions.checkNotNullFromProvides(
                module.getTimeZoneId()
        );
    }
}
