/*
 * Offers exactly two singleton transport choices, so a when over InternetProtocol can cover both
 * exhaustively.
 */
package com.velvivia.vpnsdk.domain.value

sealed class InternetProtocol {

    object UDP : InternetProtocol()
    object TCP : InternetProtocol()
}
