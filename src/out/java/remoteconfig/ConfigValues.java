/*
 * Typed read access to one config value as long, double, String, boolean or int.
 */
package remoteconfig;

public interface ConfigValues {
    long getLongValue();

    double getDoubleValue();

    String getStringValue();

    boolean getBooleanValue();

    int getIntValue();
}
