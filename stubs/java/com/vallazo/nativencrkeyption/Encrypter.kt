package com.vallazo.nativencrkeyption

import android.content.Context
import android.util.Base64
import java.io.File
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Stand-in for the native-encryption library (Encrypter over the native-keygen library, which is
 * not to be had here). Pure Kotlin: AES-GCM with the SHA-256 of a random per-install key kept in
 * the app's no-backup folder, where the real library derives its key natively. Output is the IV
 * followed by the cipher text, Base64 encoded without line breaks.
 */
object Encrypter {

    private const val TRANSFORMATION = "AES/GCM/NoPadding"
    private const val IV_SIZE = 16
    private val CHARSET = Charsets.UTF_16

    fun encryptAndBase64Encode(context: Context, data: String): String {
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key(context), GCMParameterSpec(128, iv))
        return Base64.encodeToString(iv + cipher.doFinal(data.toByteArray(CHARSET)), Base64.NO_WRAP)
    }

    fun decryptBase64Encoded(context: Context, data: String): String {
        val bytes = Base64.decode(data, Base64.NO_WRAP)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key(context), GCMParameterSpec(128, bytes, 0, IV_SIZE))
        return String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE), CHARSET)
    }

    @Synchronized
    private fun key(context: Context): SecretKeySpec {
        val file = File(context.noBackupFilesDir, "native-keygen.key")
        if (!file.exists()) file.writeBytes(ByteArray(32).also { SecureRandom().nextBytes(it) })
        return SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(file.readBytes()), "AES")
    }
}
