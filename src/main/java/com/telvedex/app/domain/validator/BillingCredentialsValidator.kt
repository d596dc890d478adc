/*
 * Checks billing credentials in a fixed order and returns the first case that fails. Only the
 * username's format is checked; the password just has to be non-blank.
 */
package com.telvedex.app.domain.validator

import com.telvedex.app.domain.value.BillingCredentials

class BillingCredentialsValidator {

    fun validate(value: BillingCredentials): Result {

        return when {
            // Both-blank is tested first so that it wins over the two single-field cases.
            // Whitespace-only input such as "  " counts as blank.
            value.username.isBlank() && value.password.isBlank() -> Result.EmptyUsernameAndPassword
            value.username.isBlank() -> Result.EmptyUsername
            value.password.isBlank() -> Result.EmptyPassword
            !Regex("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")
                .matches(value.username) -> Result.InvalidUsernameFormat
            else -> Result.Success
        }
    }

    sealed class Result {
        object Success : Result()
        object EmptyUsernameAndPassword : Result()
        object EmptyUsername : Result()
        object EmptyPassword : Result()
        object InvalidUsernameFormat : Result()
    }
}
