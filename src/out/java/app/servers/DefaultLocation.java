/*
 * Data-free ServerLocation, separate from the country-specific CountryServerLocation.
 */
package app.servers;

public final class DefaultLocation implements ServerLocation {}
