/*
 * Static-only helper that returns the support data value from SupportModule.provideSupportIssues,
 * with no other inputs and no get().
 */
package app.di3;

import app.support.config.ZendeskData;
import dagger.internal.Factory;
import di.internal.Preconditions;

public abstract class ServerListFactory implements Factory<ZendeskData> {

    public static ZendeskData provideServerList(SupportModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideSupportIssues());
    }

}
