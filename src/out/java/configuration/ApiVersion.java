/*
 * Enumerates the three API versions, with entries caching them in declaration order.
 */
package configuration;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ApiVersion {
    V3_1,
    V3_2,
    Latest;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(ApiVersion.values());
}
