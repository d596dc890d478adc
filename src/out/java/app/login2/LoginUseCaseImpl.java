/*
 * Implements login in two stages. The credentials are classified by the ContactClassifier, and
 * ValidationResultMapper then routes each classification. performLogin chains the gateway login,
 * an access-token refresh and the initialization service, and routes failures through
 * LoginErrorMapper. The four collaborators are set once in the constructor and shared across
 * calls. Each login() call builds a fresh chain that captures its own credentials.
 */
package app.login2;

import app.billing.BillingCredentials;
import app.usecase.SingleUseCase;
import validation.ContactClassifier;

import com.telvedex.app.application.gateway.VpnConnectionGateway;
import com.telvedex.app.domain.gateway.LoginGateway;

import dn.l_2;

import en.n_2;
import en.p_2;

import kotlin.NoWhenBranchMatchedException;

import reactive.callback.r_2;
import reactive.callback.v_2;

public final class LoginUseCaseImpl implements LoginUseCase {
    /**
     * Stored from the billingCredentialsValidator argument; classify is the only call made on it.
     */
    private final ContactClassifier credentialsValidator;
    private final LoginGateway loginGateway;
    private final SingleUseCase initializationService;
    private final VpnConnectionGateway vpnConnectionGateway;

    public LoginUseCaseImpl(ContactClassifier billingCredentialsValidator, LoginGateway loginGateway, SingleUseCase initializationService, VpnConnectionGateway vpnConnectionGateway) {
        n_2.f(billingCredentialsValidator, "billingCredentialsValidator");
        n_2.f(loginGateway, "loginGateway");
        n_2.f(initializationService, "initializationService");
        n_2.f(vpnConnectionGateway, "vpnConnectionGateway");
        this.credentialsValidator = billingCredentialsValidator;
        this.loginGateway = loginGateway;
        this.initializationService = initializationService;
        this.vpnConnectionGateway = vpnConnectionGateway;
    }

    /**
     * Classification runs only when this lambda is invoked through r_2.u, not while login()
     * assembles the chain.
     */
    private static final ContactClassifier.ClassificationResult login$lambda$0(LoginUseCaseImpl this$0, BillingCredentials $credentials) {
        n_2.f(this$0, "this$0");
        n_2.f($credentials, "$credentials");
        return this$0.credentialsValidator.classify($credentials);
    }

    private final r_2 performLogin(BillingCredentials credentials) {
        // refreshAccessToken() and execute() are called when performLogin itself runs, which
        // happens only inside ValidationResultMapper. Other classifications therefore never
        // request a token refresh or initialization. Values passed to A are cast to Throwable by
        // LoginErrorMapper.
        r_2 result = this.loginGateway.login(credentials).c(this.vpnConnectionGateway.refreshAccessToken()).e(this.initializationService.execute()).v().e(r_2.w(LoginOutcome.NetworkFailure.INSTANCE)).A(o -> performLogin$lambda$1(LoginErrorMapper.INSTANCE, o));
        n_2.e(result, "onErrorResumeNext(...)");
        return result;
    }

    /**
     * Applies a mapper to one value and casts its result to v_2; a mapper returning anything else
     * throws ClassCastException.
     */
    private static final v_2 performLogin$lambda$1(l_2 tmp0, Object p0) {
        n_2.f(tmp0, "$tmp0");
        return (v_2) tmp0.invoke(p0);
    }

    /**
     * Static accessor through which the local ValidationResultMapper reaches the private
     * performLogin.
     */
    public static final r_2 access$performLogin(LoginUseCaseImpl loginUseCaseImpl, BillingCredentials billingCredentials) {
        return loginUseCaseImpl.performLogin(billingCredentials);
    }

    @Override
    public r_2 login(final BillingCredentials credentials) {
        r_2 result;
        l_2 mapper;
        n_2.f(credentials, "credentials");
        // credentials is final so that both this lambda and the local mapper class can capture it.
        r_2 validation = r_2.u(() -> login$lambda$0(this, credentials));
        class ValidationResultMapper extends p_2 implements l_2 {
            ValidationResultMapper() {
                super(1);
            }

            /**
             * Each classification is compared with n_2.a against the singletons in turn. A result
             * that matches none of them, such as a newly added classification, throws
             * NoWhenBranchMatchedException instead of producing an outcome.
             */
            public final v_2 invoke(ContactClassifier.ClassificationResult classificationResult) {
                n_2.f(classificationResult, "it");
                // Only ValidEmail continues to the gateway login. Every other classification
                // returns a fixed outcome without contacting the gateway.
                if (n_2.a(classificationResult, ContactClassifier.ClassificationResult.ValidEmail.INSTANCE)) {
                    return LoginUseCaseImpl.access$performLogin(LoginUseCaseImpl.this, credentials);
                }
                if (n_2.a(classificationResult, ContactClassifier.ClassificationResult.AllEmpty.INSTANCE)) {
                    r_2 outcome = r_2.w(LoginOutcome.SubscriptionExpired.INSTANCE);
                    n_2.e(outcome, "just(...)");
                    return outcome;
                }
                if (n_2.a(classificationResult, ContactClassifier.ClassificationResult.MissingEmail.INSTANCE)) {
                    r_2 outcome = r_2.w(LoginOutcome.AccountSuspended.INSTANCE);
                    n_2.e(outcome, "just(...)");
                    return outcome;
                }
                if (n_2.a(classificationResult, ContactClassifier.ClassificationResult.MissingSecondary.INSTANCE)) {
                    r_2 outcome = r_2.w(LoginOutcome.PaymentRequired.INSTANCE);
                    n_2.e(outcome, "just(...)");
                    return outcome;
                }
                if (!n_2.a(classificationResult, ContactClassifier.ClassificationResult.InvalidEmail.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                // The InvalidEmail classification maps to SubscriptionMissing.
                r_2 outcome = r_2.w(LoginOutcome.SubscriptionMissing.INSTANCE);
                n_2.e(outcome, "just(...)");
                return outcome;
            }

            @Override
            public Object invoke(Object obj) {
                // The bridge casts to ClassificationResult, so any other value throws
                // ClassCastException before the routing runs.
                return invoke((ContactClassifier.ClassificationResult) obj);
            }
        }

        // A new mapper is created on every login() call because it captures that call's
        // credentials and this instance.
        mapper = new ValidationResultMapper();

        // r_2.r hands the classification to the mapper, whose returned v_2 becomes the rest of the
        // login chain.
        result = validation.r(obj -> {
            return login$lambda$1(mapper, obj);
        });
        n_2.e(result, "flatMap(...)");
        return result;
    }

    /**
     * Same apply-and-cast helper as performLogin$lambda$1, used for ValidationResultMapper.
     */
    private static final v_2 login$lambda$1(l_2 function, Object p0) {
        n_2.f(function, "$tmp0");
        return (v_2) function.invoke(p0);
    }
}
