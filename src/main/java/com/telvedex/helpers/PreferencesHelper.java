/*
 * Hands out one shared helper, made on first request, whose method returns the fixed address of
 * the billing password reset page.
 */
package com.telvedex.helpers;

public class PreferencesHelper {
  private static PreferencesHelper instance;

  public static PreferencesHelper getInstance() {
    if (instance == null) {
      instance = new PreferencesHelper();
    }
    return instance;
  }

  public String getForgotPasswordUrl() {
    return "https://intranet.provider.example/services/intranet/reset_billing_password";
  }
}
