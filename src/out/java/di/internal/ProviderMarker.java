/*
 * Provider subtype with no members, implemented by InstanceFactory.
 */
package di.internal;

import pm.Provider;

public interface ProviderMarker extends Provider {

}
