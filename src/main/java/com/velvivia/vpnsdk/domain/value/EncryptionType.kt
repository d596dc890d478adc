/*
 * Closed set of encryption choices: none, AES-128-CBC or AES-256-CBC.
 */
package com.velvivia.vpnsdk.domain.value

sealed class EncryptionType {
  object None : EncryptionType()
  object Aes128Cbc : EncryptionType()
  object Aes256Cbc : EncryptionType()
}
