/*
 * Hands out the OkHttpClient that AppModule.provideOkHttpClient returns, passed through
 * Preconditions.checkNotNullFromProvides. Only the static method is usable.
 */
package app.di3;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import di.internal.Preconditions;

public abstract class NetworkProviders implements Factory<OkHttpClient> {
    public static OkHttpClient provideOkHttpClient(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(
                instance.provideOkHttpClient()
        );
    }
}
