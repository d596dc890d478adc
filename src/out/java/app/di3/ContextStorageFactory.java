/*
 * Supplies a ResultHandle by passing a Context to SupportModule.provideSupportResources. As an
 * abstract class it is used only through this static method.
 */
package app.di3;

import android.content.Context;

import app.contract.ResultHandle;

import dagger.internal.Factory;
import di.internal.Preconditions;

public abstract class ContextStorageFactory implements Factory<ResultHandle> {
    public static ResultHandle provideContextStorage(SupportModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(
                instance.provideSupportResources(context)
        );
    }
}
