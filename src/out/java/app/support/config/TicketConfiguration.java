/*
 * Immutable pair of support mail tags and a diagnostics path, with no getters; only equals,
 * hashCode and toString read the fields.
 */
package app.support.config;

import en.n_2;

import java.util.List;

public final class TicketConfiguration {
  private final String diagnosticsPath;
  private final List supportEmailTags;

  /**
   * The tags come first in every method, and both arguments are passed to n_2.f with their names.
   */
  public TicketConfiguration(List supportEmailTags, String diagnosticsPath) {
    n_2.f(supportEmailTags, "supportEmailTags");
    n_2.f(diagnosticsPath, "diagnosticsPath");
    this.supportEmailTags = supportEmailTags;
    this.diagnosticsPath = diagnosticsPath;
  }

  public String toString() {
    return "TicketConfiguration(supportEmailTags="
        + this.supportEmailTags
        + ", diagnosticsPath="
        + this.diagnosticsPath
        + ")";
  }

  public int hashCode() {
    // Example: an empty tag list (hash 1) and path "a" (97) give 1*31+97 = 128.
    int result = this.supportEmailTags.hashCode();
    result = result * 31 + this.diagnosticsPath.hashCode();
    return result;
  }

  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof TicketConfiguration)) return false;
    TicketConfiguration that = (TicketConfiguration) other;
    if (!n_2.a(this.supportEmailTags, that.supportEmailTags)) return false;
    if (!n_2.a(this.diagnosticsPath, that.diagnosticsPath)) return false;
    return true;
  }
}
