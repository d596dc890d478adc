package app.util2;

public class ResetPasswordLinks {
  private static ResetPasswordLinks instance;

  /**
   * Creates one shared instance on first call and reuses it afterwards.
   */
  public static ResetPasswordLinks getInstance() {
    if (instance == null) {
      instance = new ResetPasswordLinks();
    }
    return instance;
  }

  /**
   * A constant URL, the same for every account and every call.
   */
  public String getResetUrl() {
    return "https://intranet.provider.example/services/intranet/reset_billing_password";
  }
}
