/*
 * Static-only helper that returns Resources for a given Context via AppModule.provideResources.
 * The abstract class has no get(), so callers pass the Context themselves.
 */
package app.di3;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import di.internal.Preconditions;

public abstract class ResourcesFactory implements Factory<Resources> {

    public static Resources provideResources(AppModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideResources(context));
    }
}
