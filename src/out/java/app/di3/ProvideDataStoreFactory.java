/*
 * Static step that turns a Context into a ChannelProvider through
 * SupportModule.provideSupportPhoneProvider and checkProvidesReturn.
 */
package app.di3;

import android.content.Context;
import app.contract.ChannelProvider;
import di.internal.Preconditions;
import di.internal.ProviderMarker;

public abstract class ProvideDataStoreFactory implements ProviderMarker {
    public static ChannelProvider provideDataStore(SupportModule module, Context context) {
        return (ChannelProvider) Preconditions.checkProvidesReturn(module.provideSupportPhoneProvider(context));
    }
}
