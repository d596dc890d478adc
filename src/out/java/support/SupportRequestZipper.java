/*
 * Combines a diagnostics path and a support tag into the ContactConfiguration sent with a support
 * request. includeDiagnostics picks the type: WithDiagnosticsConfiguration carries the path, and
 * DefaultConfiguration leaves it out. isGdpr replaces the fetched tag with the fixed gdpr-android
 * tag in either case.
 */
package support;

import app.support.config.ContactConfiguration;

import io.reactivex.functions.BiFunction;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SupportRequestZipper implements BiFunction {
    final boolean includeDiagnostics;
    final boolean isGdpr;
    final String issueDescription;
    final String userMessage;

    public SupportRequestZipper(boolean includeDiagnostics, boolean isGdpr, String issueDescription, String userMessage) {
        this.includeDiagnostics = includeDiagnostics;
        this.isGdpr = isGdpr;
        this.issueDescription = issueDescription;
        this.userMessage = userMessage;
    }

    @Override
    public final Object apply(Object diagnosticsPathValue, Object supportTagValue) {
        String supportTag = (String) supportTagValue;
        String diagnosticsPath = (String) diagnosticsPathValue;
        ContactConfiguration configuration;
        if (includeDiagnostics) {
            // Example: with tag X, isGdpr true yields the list [gdpr-android] and isGdpr false
            // yields [X]. Either way the list holds exactly one tag.
            List supportEmailTags = isGdpr ? CollectionsKt.listOf("gdpr-android") : CollectionsKt.listOf(supportTag);
            configuration = new ContactConfiguration.WithDiagnosticsConfiguration(supportEmailTags, issueDescription, userMessage, diagnosticsPath);
        } else {
            List supportEmailTags = isGdpr ? CollectionsKt.listOf("gdpr-android") : CollectionsKt.listOf(supportTag);
            configuration = new ContactConfiguration.DefaultConfiguration(supportEmailTags, issueDescription, userMessage);
        }
        return configuration;
    }
}
