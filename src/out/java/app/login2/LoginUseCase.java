/*
 * Declares the login entry point: credentials in, an r_2 result out.
 */
package app.login2;

import app.billing.BillingCredentials;

import reactive.callback.r_2;

public interface LoginUseCase {
    r_2 login(BillingCredentials credentials);
}
