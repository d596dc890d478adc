/*
 * Supplies an integer version number through getVersion().
 */
package remoteconfig;

public interface VersionSource {
    int getVersion();
}
