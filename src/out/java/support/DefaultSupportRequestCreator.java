/*
 * Creates a support request in stages. First the description and message may be classified. The
 * classification then either yields an immediate result or leads to submission. Submission zips
 * the diagnostics path and support tag into a ContactConfiguration and passes it to the request
 * gateway. A completed request maps to TicketUnavailable, and creation errors or timeouts map to
 * NotCreatedFailure. Errors from the path or tag lookups have no handler in this class.
 */
package support;

import app.support.config.ContactConfiguration;

import com.vallazo.application.gateway.SupportRequestGateway;

import gateway.DiagnosticsPathGateway;
import gateway.SupportTagsGateway;

import reactive.callback.Single;
import reactive.callback.SingleSource;

import issue.IssueClassifier;

import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultSupportRequestCreator implements SupportRequestCreator {
    private final SupportRequestGateway supportRequestGateway;
    private final SupportTagsGateway supportTagsGateway;
    private final DiagnosticsPathGateway diagnosticsPathGateway;
    /**
     * Classifies the description and message. It is consulted only when execute gets
     * shouldValidate true.
     */
    private final IssueClassifier supportRequestValidator;

    public DefaultSupportRequestCreator(SupportRequestGateway supportRequestGateway, SupportTagsGateway supportTagsGateway, DiagnosticsPathGateway diagnosticsPathGateway, IssueClassifier supportRequestValidator) {
        this.supportRequestGateway = supportRequestGateway;
        this.supportTagsGateway = supportTagsGateway;
        this.diagnosticsPathGateway = diagnosticsPathGateway;
        this.supportRequestValidator = supportRequestValidator;
    }

    private final Single submitRequest(String description, String userMessage, boolean includeDiagnostics, boolean isGdpr) {
        // The zipper receives the diagnostics path first and the support tag second, matching its
        // apply parameters. A configuration is built only when both sources emit.
        Single configuration = diagnosticsPathGateway.getDiagnosticsPath().zipWith(supportTagsGateway.getSupportTag(), new SupportRequestZipper(includeDiagnostics, isGdpr, description, userMessage));

        // A local class, so it captures the enclosing instance and can reach
        // supportRequestGateway.
        final class SubmitRequestMapper extends Lambda implements Function1 {
            private static final SingleSource applyMapper(Function1 function, Object value) {
                return (SingleSource) function.invoke(value);
            }

            public final SingleSource mapTicketConfiguration(ContactConfiguration ticketConfiguration) {
                // Failures, including the ten-second timeout, end up as NotCreatedFailure.
                Single ticket = DefaultSupportRequestCreator.this.supportRequestGateway.createSupportRequest(ticketConfiguration).timeout(10_000, TimeUnit.MILLISECONDS).andThen(Single.just(SupportRequestResult.TicketUnavailable.instance));
                Function1 createFailureMapper = CreateFailureMapper.instance;
                // The error handler is attached only to the creation chain, so errors from the
                // configuration zip are not turned into NotCreatedFailure.
                return ticket.onErrorResumeNext((Object value) -> applyMapper(createFailureMapper, value));
            }

            SubmitRequestMapper() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                return mapTicketConfiguration((ContactConfiguration) value);
            }
        }
        Function1 ticketMapper = new SubmitRequestMapper();
        // The ticket mapper runs once the configuration has been built, so the gateway's
        // createSupportRequest is called only after both the path and the tag are known.
        Single result = configuration.flatMap(value -> flatMapTicket(ticketMapper, value));
        return result;
    }

    /**
     * Adapts a Kotlin Function1 to the mapper lambda. The cast relies on the function returning a
     * SingleSource, which SubmitRequestMapper does.
     */
    private static final SingleSource flatMapTicket(Function1 function, Object value) {
        return (SingleSource) function.invoke(value);
    }

    private static final IssueClassifier.ValidationResult validateRequest(boolean shouldValidate, DefaultSupportRequestCreator this$0, String description, String userMessage) {
        // With shouldValidate false the classifier is bypassed and ValidResult is returned, so
        // submission goes ahead without any check.
        return shouldValidate ? this$0.supportRequestValidator.validate(description, userMessage) : IssueClassifier.ValidationResult.ValidResult.INSTANCE;
    }

    /**
     * Same adapter as flatMapTicket, used for the validation stage.
     */
    private static final SingleSource flatMapValidation(Function1 function, Object value) {
        return (SingleSource) function.invoke(value);
    }

    @Override
    public Single execute(String description, String userMessage, boolean includeDiagnostics, boolean shouldValidate, boolean isGdpr) {
        DefaultSupportRequestCreator self = this;
        // Classification runs inside the callable, not directly in execute, so validate is reached
        // only through the returned Single.
        Single validation = Single.fromCallable(() -> validateRequest(shouldValidate, self, description, userMessage));

        final class ValidationResultMapper extends Lambda implements Function1 {
            /**
             * Outcome table, compared by equality with the singleton instances: ValidResult
             * submits the request, BothInvalidResult gives Invalid, IssueOnlyResult gives Skipped,
             * and MessageOnlyResult gives Blocked.
             */
            public final SingleSource mapValidation(IssueClassifier.ValidationResult validationResult) {
                Single next;
                if (Intrinsics.areEqual(validationResult, IssueClassifier.ValidationResult.ValidResult.INSTANCE)) {
                    next = DefaultSupportRequestCreator.this.submitRequest(description, userMessage, includeDiagnostics, isGdpr);
                } else if (Intrinsics.areEqual(validationResult, IssueClassifier.ValidationResult.BothInvalidResult.INSTANCE)) {
                    next = Single.just(SupportRequestResult.Invalid.instance);
                } else if (Intrinsics.areEqual(validationResult, IssueClassifier.ValidationResult.IssueOnlyResult.INSTANCE)) {
                    next = Single.just(SupportRequestResult.Skipped.instance);
                } else {
                    if (!Intrinsics.areEqual(validationResult, IssueClassifier.ValidationResult.MessageOnlyResult.INSTANCE)) {
                        // Any ValidationResult outside the four known instances throws here
                        // instead of producing a result.
                        throw new NoWhenBranchMatchedException();
                    }
                    next = Single.just(SupportRequestResult.Blocked.instance);
                }
                return next;
            }

            ValidationResultMapper() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                return mapValidation((IssueClassifier.ValidationResult) value);
            }
        }
        Function1 validationMapper = new ValidationResultMapper();
        Single result = validation.flatMap(value -> flatMapValidation(validationMapper, value));
        return result;
    }
}
