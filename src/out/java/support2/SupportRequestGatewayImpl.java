/*
 * Creates Zendesk support requests from a ContactConfiguration, optionally with a diagnostics file
 * attached. createSupportRequest checks whether the configuration carries a diagnostics path to a
 * non-empty file. If it does, that file is uploaded first and the upload token is passed through
 * TokenMapper into buildRequest; otherwise buildRequest runs with a null token. The upload and the
 * request each run inside an emitter lambda given to r_2.l or a_2.g, and report back through
 * UploadCallback and CreateRequestCallback. A missing Zendesk provider at either step emits a
 * failure directly.
 */
package support2;

import com.vallazo.application.gateway.SupportRequestGateway;

import app.support.config.ContactConfiguration;

import dn.l_2;

import en.p_2;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import reactive.callback.a_2;
import reactive.callback.b_2;
import reactive.callback.e_2;
import reactive.callback.r_2;
import reactive.callback.s_2;

import qm.v_2;

import zendesk.support.CreateRequest;
import zendesk.support.ProviderStore;
import zendesk.support.RequestProvider;
import zendesk.support.Support;
import zendesk.support.UploadProvider;

public final class SupportRequestGatewayImpl implements SupportRequestGateway {

    /**
     * Builds the CreateRequest from the configuration and submits it. The emitter is signalled
     * later by CreateRequestCallback, or at once with CreateRequestFailure when no request
     * provider is reachable.
     */
    private static final void createSupportRequest(ContactConfiguration $supportRequestTicketConfiguration, String token, b_2 emitter) {
        String subject = $supportRequestTicketConfiguration.getIssueDescription();
        String description = $supportRequestTicketConfiguration.getUserMessage();
        // A null user message becomes the empty string, so the description reads "User
        // Message(optional): " instead of ending in null.
        if (description == null) {
            description = "";
        }

        List tags = $supportRequestTicketConfiguration.getSupportEmailTags();
        CreateRequest request = new CreateRequest();
        // An issue description of "Login fails" gives the subject "Issue description: Login
        // fails"; a null description prints as null, because %s formats null that way.
        String formatted = String.format("Issue description: %s", Arrays.copyOf(new Object[]{subject}, 1));
        request.setSubject(formatted);
        formatted = String.format("User Message(optional): %s", Arrays.copyOf(new Object[]{description}, 1));
        request.setDescription(formatted);
        // The token is passed through rm.r_2.e and set as attachments only when it is non-null;
        // otherwise no attachments are set.
        if (token != null) {
            request.setAttachments(rm.r_2.e(token));
        }

        request.setTags(tags);
        // Support.INSTANCE.provider() may return null, and so may requestProvider(); either case
        // leads to the failure branch below.
        ProviderStore store = Support.INSTANCE.provider();
        v_2 result;
        RequestProvider requestProvider;
        if (store != null) {
            requestProvider = store.requestProvider();
        } else {
            requestProvider = null;
        }

        if (requestProvider != null) {
            requestProvider.createRequest(request, new CreateRequestCallback(emitter));
            // result only marks that the request was handed off, not how the request turned out.
            result = v_2.a;
        } else {
            result = null;
        }

        // No request provider is available
        if (result == null) {
            emitter.onError(new SupportRequestGateway.CreateRequestFailure(null, 1, null));
        }
    }

    /**
     * Casts the mapper result to e_2 so it fits the function given to s.
     */
    private static final e_2 applyMapper(l_2 mapper, Object p0) {
        return (e_2) mapper.invoke(p0);
    }

    /**
     * Uploads the file at the given path as text/plain under the fixed name diagnostic.txt.
     * UploadCallback later passes either the token or an AttachmentUploadFailure to the emitter.
     */
    private static final void uploadAttachment(String $pathname, s_2 emitter) {
        ProviderStore store = Support.INSTANCE.provider();
        v_2 result;
        UploadProvider uploadProvider;
        if (store != null) {
            uploadProvider = store.uploadProvider();
        } else {
            uploadProvider = null;
        }

        if (uploadProvider != null) {
            uploadProvider.uploadAttachment("diagnostic.txt", new File($pathname), "text/plain", new UploadCallback(emitter));
            result = v_2.a;
        } else {
            result = null;
        }

        // No upload provider is available
        if (result == null) {
            emitter.onError(new SupportRequestGateway.AttachmentUploadFailure(null, 1, null));
        }
    }

    /**
     * Chooses between a request with an uploaded diagnostics attachment and a plain request; any
     * configuration other than WithDiagnosticsConfiguration goes straight to the plain request.
     */
    @Override
    public a_2 createSupportRequest(ContactConfiguration configuration) {
        // Local function that captures the outer instance and the configuration, so the upload
        // token can be combined with them in createRequestWithToken.
        final class TokenMapper extends p_2 implements l_2 {
            public final e_2 mapToken(String token) {
                return createRequestWithToken(SupportRequestGatewayImpl.this, token, configuration);
            }

            TokenMapper() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                return mapToken((String) p1);
            }
        }
        a_2 result;
        if (configuration instanceof ContactConfiguration.WithDiagnosticsConfiguration) {
            File file = new File(((ContactConfiguration.WithDiagnosticsConfiguration) configuration).getDiagnosticsPath());
            r_2 upload;
            // The diagnostics file is attached only when it exists and is not empty
            if (file.exists() && bn.b_2.g(file, null, 1, null).length() > 0) {
                upload = uploadDiagnostics(((ContactConfiguration.WithDiagnosticsConfiguration) configuration).getDiagnosticsPath());
                TokenMapper mapper = new TokenMapper();
                // The mapper receives the upload token as a String and returns the request built
                // with it.
                result = upload.s(
                      o -> applyMapper(mapper, o)
                );
            } else {
                // An absent or empty diagnostics file does not fail the call; the request is built
                // without an attachment.
                result = buildRequest(null, configuration);
            }
        } else {
            result = buildRequest(null, configuration);
        }

        return result;
    }

    /**
     * Static bridge that lets TokenMapper reach the private buildRequest on the given instance.
     */
    public static final a_2 createRequestWithToken(SupportRequestGatewayImpl self, String token, ContactConfiguration configuration) {
        return self.buildRequest(token, configuration);
    }

    /**
     * Wraps createSupportRequest in a lambda given to a_2.g, which supplies the emitter that
     * CreateRequestCallback later signals.
     */
    private final a_2 buildRequest(String token, ContactConfiguration configuration) {
        a_2 result = a_2.g(
              emitter -> createSupportRequest(configuration, token, emitter)
        );
        return result;
    }

    /**
     * r_2.l supplies the emitter that UploadCallback later fills with the token or an error.
     */
    private final r_2 uploadDiagnostics(String diagnosticsPath) {
        r_2 result = r_2.l(
              emitter -> uploadAttachment(diagnosticsPath, emitter)
        );
        return result;
    }
}
