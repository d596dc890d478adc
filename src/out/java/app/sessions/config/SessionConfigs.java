/*
 * Immutable holder of five nullable session settings, where null means the value was not supplied.
 * Equality, hashing and the string form all take the fields in the constructor's order: enabled
 * flag, sampling rate, restart timeout, cache duration and cache update time.
 */
package app.sessions.config;

import en.n_2;

public final class SessionConfigs {
  private final Integer cacheDuration;
  private final Long cacheUpdatedTime;
  private final Boolean sessionEnabled;
  private final Integer restartTimeout;
  private final Double samplingRate;

  /**
   * The parameter order differs from the field declaration order: restartTimeout comes before
   * cacheDuration, and cacheUpdatedTime comes last.
   */
  public SessionConfigs(
      Boolean sessionEnabled,
      Double samplingRate,
      Integer restartTimeout,
      Integer cacheDuration,
      Long cacheUpdatedTime) {
    this.sessionEnabled = sessionEnabled;
    this.samplingRate = samplingRate;
    this.restartTimeout = restartTimeout;
    this.cacheDuration = cacheDuration;
    this.cacheUpdatedTime = cacheUpdatedTime;
  }

  public final Integer getCacheDuration() {
    return this.cacheDuration;
  }

  public final Long getCacheUpdatedTime() {
    return this.cacheUpdatedTime;
  }

  public final Boolean getSessionEnabled() {
    return this.sessionEnabled;
  }

  public final Integer getRestartTimeout() {
    return this.restartTimeout;
  }

  public final Double getSamplingRate() {
    return this.samplingRate;
  }

  public String toString() {
    return "SessionConfigs(sessionEnabled="
        + this.sessionEnabled
        + ", sessionSamplingRate="
        + this.samplingRate
        + ", sessionRestartTimeout="
        + this.restartTimeout
        + ", cacheDuration="
        + this.cacheDuration
        + ", cacheUpdatedTime="
        + this.cacheUpdatedTime
        + ")";
  }

  public int hashCode() {
    // A null field contributes 0 before the next multiply by 31, so an instance with every field
    // null hashes to 0. With only sessionEnabled = true, the result is 1231
    // (Boolean.TRUE.hashCode()) times 31 to the fourth power.
    int result = (this.sessionEnabled == null ? 0 : this.sessionEnabled.hashCode());
    result = result * 31 + (this.samplingRate == null ? 0 : this.samplingRate.hashCode());
    result = result * 31 + (this.restartTimeout == null ? 0 : this.restartTimeout.hashCode());
    result = result * 31 + (this.cacheDuration == null ? 0 : this.cacheDuration.hashCode());
    result = result * 31 + (this.cacheUpdatedTime == null ? 0 : this.cacheUpdatedTime.hashCode());
    return result;
  }

  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SessionConfigs)) return false;
    SessionConfigs that = (SessionConfigs) other;
    // Fields are compared through n_2.a in the same order that hashCode uses, and the method
    // returns false at the first mismatch.
    if (!n_2.a(this.sessionEnabled, that.sessionEnabled)) return false;
    if (!n_2.a(this.samplingRate, that.samplingRate)) return false;
    if (!n_2.a(this.restartTimeout, that.restartTimeout)) return false;
    if (!n_2.a(this.cacheDuration, that.cacheDuration)) return false;
    if (!n_2.a(this.cacheUpdatedTime, that.cacheUpdatedTime)) return false;
    return true;
  }
}
