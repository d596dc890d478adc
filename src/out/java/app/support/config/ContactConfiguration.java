/*
 * Describes what a support contact request carries: tags for the support mail, an issue
 * description and an optional user message, with one variant that also adds a diagnostics path.
 * The abstract base fixes the three getters. Subclasses reach its private constructor through the
 * public overload that takes an extra g_2 argument, and both nested classes call that overload
 * with null. Each subclass keeps its own copies of the fields and answers the getters from those
 * copies. Its equals, hashCode and toString also read only its own fields.
 */
package app.support.config;

import en.g_2;
import en.n_2;

import java.util.List;

public abstract class ContactConfiguration {
  private final List supportEmailTags;
  private final String issueDescription;
  private final String userMessage;

  private ContactConfiguration(List supportEmailTags, String issueDescription, String userMessage) {
    super();
    this.supportEmailTags = supportEmailTags;
    this.issueDescription = issueDescription;
    this.userMessage = userMessage;
  }

  public abstract String getIssueDescription();

  public abstract List getSupportEmailTags();

  public abstract String getUserMessage();

  /* synthetic */ public ContactConfiguration(
      List supportEmailTags, String issueDescription, String userMessage, g_2 marker) {
    this(supportEmailTags, issueDescription, userMessage);
  }

  /**
   * This is the variant without diagnostics. hashCode treats a null userMessage as 0, while the
   * tag list and the description are passed to n_2.f with their names and are hashed without a
   * null guard.
   */
  public static final class DefaultConfiguration extends ContactConfiguration {
    private final String issueDescription;
    private final String userMessage;
    private final List supportEmailTags;

    public DefaultConfiguration(List supportEmailTags, String issueDescription, String userMessage) {
      // Java requires the super call to come first, so the base receives the arguments before any
      // of them reach n_2.f.
      super(supportEmailTags, issueDescription, userMessage, null);
      n_2.f(supportEmailTags, "supportEmailTags");
      n_2.f(issueDescription, "issueDescription");
      this.supportEmailTags = supportEmailTags;
      this.issueDescription = issueDescription;
      this.userMessage = userMessage;
    }

    public String getIssueDescription() {
      return this.issueDescription;
    }

    public List getSupportEmailTags() {
      return this.supportEmailTags;
    }

    public String getUserMessage() {
      return this.userMessage;
    }

    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof DefaultConfiguration)) return false;
      DefaultConfiguration that = (DefaultConfiguration) other;
      if (!n_2.a(this.supportEmailTags, that.supportEmailTags)) return false;
      if (!n_2.a(this.issueDescription, that.issueDescription)) return false;
      if (!n_2.a(this.userMessage, that.userMessage)) return false;
      return true;
    }

    public int hashCode() {
      // Example: tags [] (hash 1), description "a" (hash 97) and a null message give
      // (1*31+97)*31+0 = 3968.
      int result = this.supportEmailTags.hashCode();
      result = result * 31 + this.issueDescription.hashCode();
      result = result * 31 + (this.userMessage == null ? 0 : this.userMessage.hashCode());
      return result;
    }

    public String toString() {
      return "DefaultConfiguration(supportEmailTags="
          + this.supportEmailTags
          + ", issueDescription="
          + this.issueDescription
          + ", userMessage="
          + this.userMessage
          + ")";
    }
  }

  /**
   * This variant also carries a diagnostics path. Unlike userMessage, the path is passed to n_2.f
   * and is hashed without a null guard.
   */
  public static final class WithDiagnosticsConfiguration extends ContactConfiguration {
    private final String issueDescription;
    private final String userMessage;
    private final List supportEmailTags;
    private final String diagnosticsPath;

    public WithDiagnosticsConfiguration(List supportEmailTags, String issueDescription, String userMessage, String diagnosticsPath) {
      super(supportEmailTags, issueDescription, userMessage, null);
      n_2.f(supportEmailTags, "supportEmailTags");
      n_2.f(issueDescription, "issueDescription");
      n_2.f(diagnosticsPath, "diagnosticsPath");
      this.supportEmailTags = supportEmailTags;
      this.issueDescription = issueDescription;
      this.userMessage = userMessage;
      this.diagnosticsPath = diagnosticsPath;
    }

    public String getIssueDescription() {
      return this.issueDescription;
    }

    public List getSupportEmailTags() {
      return this.supportEmailTags;
    }

    public String getUserMessage() {
      return this.userMessage;
    }

    public final String getDiagnosticsPath() {
      return this.diagnosticsPath;
    }

    /**
     * Two instances are equal only when all four fields match. An instance never equals a
     * DefaultConfiguration that has the same three shared fields, because the instanceof test
     * rejects it, and DefaultConfiguration.equals rejects this class in the same way.
     */
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof WithDiagnosticsConfiguration)) return false;
      WithDiagnosticsConfiguration that = (WithDiagnosticsConfiguration) other;
      if (!n_2.a(this.supportEmailTags, that.supportEmailTags)) return false;
      if (!n_2.a(this.issueDescription, that.issueDescription)) return false;
      if (!n_2.a(this.userMessage, that.userMessage)) return false;
      if (!n_2.a(this.diagnosticsPath, that.diagnosticsPath)) return false;
      return true;
    }

    public int hashCode() {
      int result = this.supportEmailTags.hashCode();
      result = result * 31 + this.issueDescription.hashCode();
      result = result * 31 + (this.userMessage == null ? 0 : this.userMessage.hashCode());
      // The path is mixed in last, so the hash is the DefaultConfiguration result for the same
      // three fields, times 31, plus the path's hash.
      result = result * 31 + this.diagnosticsPath.hashCode();
      return result;
    }

    public String toString() {
      return "WithDiagnostics(supportEmailTags="
          + this.supportEmailTags
          + ", issueDescription="
          + this.issueDescription
          + ", userMessage="
          + this.userMessage
          + ", diagnosticsPath="
          + this.diagnosticsPath
          + ")";
    }
  }
}
