/*
 * Describes a support ticket request as a sealed hierarchy of two data variants, so a when over it
 * can be exhaustive without an else branch.
 */
package com.vallazo.implementation.value

sealed class SupportRequestTicketConfiguration(
    open val supportEmailTags: List<String>,
    open val issueDescription: String,
    open val userMessage: String? = null
) {
    data class DefaultConfiguration(
        override val supportEmailTags: List<String>,
        override val issueDescription: String,
        override val userMessage: String?
    ) : SupportRequestTicketConfiguration(supportEmailTags, issueDescription, userMessage)

    /**
     * This is the only variant with a diagnostics path, and its userMessage defaults to null,
     * whereas DefaultConfiguration requires it to be passed.
     */
    data class WithDiagnostics(
        override val supportEmailTags: List<String>,
        override val issueDescription: String,
        override val userMessage: String? = null,
        val diagnosticsPath: String
    ) : SupportRequestTicketConfiguration(supportEmailTags, issueDescription, userMessage)
}
