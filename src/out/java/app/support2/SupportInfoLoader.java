/*
 * Joins the diagnostics path from DiagnosticsPathGateway with the support tag from
 * SupportTagsGateway through R, and SupportInfoZipper builds a TicketConfiguration from the tag
 * and the path. No existence check or error mapping is applied here, unlike DiagnosticsPathLoader.
 */
package app.support2;

import gateway.DiagnosticsPathGateway;
import gateway.SupportTagsGateway;
import kotlin.jvm.internal.Intrinsics;

public final class SupportInfoLoader implements LogExportUseCase {

    private final DiagnosticsPathGateway diagnosticsPath;
    private final SupportTagsGateway supportTags;

    public SupportInfoLoader(
            DiagnosticsPathGateway diagnosticsPathGateway,
            SupportTagsGateway supportTagsGateway) {
        Intrinsics.f(diagnosticsPathGateway, "diagnosticsPathGateway");
        Intrinsics.f(supportTagsGateway, "supportTagsGateway");
        this.diagnosticsPath = diagnosticsPathGateway;
        this.supportTags = supportTagsGateway;
    }

    @Override
    public ll.r_2 execute() {
        // Operand order matters: SupportInfoZipper casts the first value to the path and the
        // second to the tag, so swapping the gateways would pass the tag as the path.
        ll.r_2 single = this.diagnosticsPath.getDiagnosticsPath().R(this.supportTags.getSupportTag(), new SupportInfoZipper());
        Intrinsics.b(single, "zipWith(other, BiFunctio…-> zipper.invoke(t, u) })");
        return single;
    }
}
