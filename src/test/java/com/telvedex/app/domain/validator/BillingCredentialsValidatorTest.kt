/*
 * Checks the order of BillingCredentialsValidator's results: blank fields are reported before the
 * email format is checked, and only a well-formed address with a password passes.
 */
package com.telvedex.app.domain.validator

import com.telvedex.app.domain.validator.BillingCredentialsValidator.Result
import com.telvedex.app.domain.value.BillingCredentials
import org.junit.Assert.assertEquals
import org.junit.Test

class BillingCredentialsValidatorTest {

    private fun validate(username: String, password: String) =
        BillingCredentialsValidator().validate(BillingCredentials(username, password))

    @Test
    fun blankFieldsAreReportedBeforeTheEmailFormat() {
        // A single space counts as empty, just like the empty string.
        assertEquals(Result.EmptyUsernameAndPassword, validate(" ", ""))
        assertEquals(Result.EmptyUsername, validate("", "secret"))
        // An invalid address with a blank password still reports the password, so emptiness is
        // checked first.
        assertEquals(Result.EmptyPassword, validate("not-an-email", " "))
    }

    @Test
    fun onlyAWellFormedEmailPasses() {
        assertEquals(Result.InvalidUsernameFormat, validate("user@", "secret"))
        assertEquals(Result.Success, validate("user.name+vpn@mail.example.com", "secret"))
    }
}
