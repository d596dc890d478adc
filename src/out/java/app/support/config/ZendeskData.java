/*
 * Immutable holder of four strings: a subdomain URL, an application id, an OAuth client id and a
 * chat account key. Each one is passed to n_2.f at construction.
 */
package app.support.config;

import en.n_2;

public final class ZendeskData {
  private final String applicationId;
  private final String chatAccountKey;
  private final String oauthClientId;
  private final String subDomainURL;

  /**
   * All four are required in the order subDomainURL, applicationId, oauthClientId, chatAccountKey.
   * equals, hashCode and toString follow the same order, so swapping two arguments of the same
   * type builds a different object that is not equal to the intended one.
   */
  public ZendeskData(String subDomainURL, String applicationId, String oauthClientId, String chatAccountKey) {
    n_2.f(subDomainURL, "subDomainURL");
    n_2.f(applicationId, "applicationId");
    n_2.f(oauthClientId, "oauthClientId");
    n_2.f(chatAccountKey, "chatAccountKey");
    this.subDomainURL = subDomainURL;
    this.applicationId = applicationId;
    this.oauthClientId = oauthClientId;
    this.chatAccountKey = chatAccountKey;
  }

  public final String getApplicationId() {
    return this.applicationId;
  }

  public final String getChatAccountKey() {
    return this.chatAccountKey;
  }

  public final String getOauthClientId() {
    return this.oauthClientId;
  }

  public final String getSubDomainURL() {
    return this.subDomainURL;
  }

  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ZendeskData)) return false;
    ZendeskData that = (ZendeskData) other;
    // The comparison stops at the first differing field, checking fields in constructor order.
    if (!n_2.a(this.subDomainURL, that.subDomainURL)) return false;
    if (!n_2.a(this.applicationId, that.applicationId)) return false;
    if (!n_2.a(this.oauthClientId, that.oauthClientId)) return false;
    if (!n_2.a(this.chatAccountKey, that.chatAccountKey)) return false;
    return true;
  }

  public int hashCode() {
    // No field has a null guard here. Example with the values "a", "b", "c", "d" (97 to 100):
    // ((97*31+98)*31+99)*31+100 = 2987074.
    int result = this.subDomainURL.hashCode();
    result = result * 31 + this.applicationId.hashCode();
    result = result * 31 + this.oauthClientId.hashCode();
    result = result * 31 + this.chatAccountKey.hashCode();
    return result;
  }

  public String toString() {
    return "ZendeskData(subDomainURL="
        + this.subDomainURL
        + ", applicationId="
        + this.applicationId
        + ", oauthClientId="
        + this.oauthClientId
        + ", chatAccountKey="
        + this.chatAccountKey
        + ")";
  }
}
