/*
 * Immutable pair of a support URL and a support email. Both constructor arguments go through
 * n_2.f, and hashCode has no null guard for either.
 */
package app.support.config;

import en.n_2;

public final class EmailSupportConfiguration {
  private final String supportEmail;
  private final String supportURL;

  /**
   * The URL comes first and the email second, matching toString, hashCode and equals but not the
   * field declaration order.
   */
  public EmailSupportConfiguration(String supportURL, String supportEmail) {
    n_2.f(supportURL, "supportURL");
    n_2.f(supportEmail, "supportEmail");
    this.supportURL = supportURL;
    this.supportEmail = supportEmail;
  }

  public final String getSupportEmail() {
    return this.supportEmail;
  }

  public final String getSupportURL() {
    return this.supportURL;
  }

  public String toString() {
    return "EmailSupportConfiguration(supportURL="
        + this.supportURL
        + ", supportEmail="
        + this.supportEmail
        + ")";
  }

  public int hashCode() {
    // Example: URL "a" (97) and email "b" (98) give 97*31+98 = 3105.
    int result = this.supportURL.hashCode();
    result = result * 31 + this.supportEmail.hashCode();
    return result;
  }

  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof EmailSupportConfiguration)) return false;
    EmailSupportConfiguration that = (EmailSupportConfiguration) other;
    if (!n_2.a(this.supportURL, that.supportURL)) return false;
    if (!n_2.a(this.supportEmail, that.supportEmail)) return false;
    return true;
  }
}
