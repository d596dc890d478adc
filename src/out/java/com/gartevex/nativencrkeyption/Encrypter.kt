/*
 * Encrypts and decrypts bytes or strings with AES, deriving the key on every call from
 * KeyGenerator's native key through SHA-256. The chosen mode is mutable state in the companion
 * that every caller shares: useMode sets it, and both encrypt and decrypt read it, so data must be
 * decrypted under the same mode it was encrypted with. encrypt draws a fresh random IV one cipher
 * block long and puts it in front of the cipher text, and decrypt splits that IV back off the
 * front. The Base64 helpers wrap these two methods, converting text through UTF-16 and using
 * NO_WRAP Base64, which adds no line breaks.
 */
package com.gartevex.nativencrkeyption

import android.os.Build
import android.util.Base64
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class Encrypter {
    companion object {

        private var AESMODE_CBC = "AES/CBC/PKCS7Padding"
        private var AESMODE_GCM = "AES/GCM/NoPadding"
        private var HASH_ALGORITHM = "SHA-256"
        private var RANDOM_ALGORITHM = "SHA1PRNG"
        private var AES_ALGORITHM = "AES"
        private var AES_TAG_LENGTH_BIT = 128
        /**
         * Both string helpers use this charset, so text encrypted by encryptAndBase64Encode must
         * be read back through decryptBase64Encoded or as UTF-16.
         */
        private val DEFAULT_CHARSET = Charset.forName("UTF-16")
        /**
         * Starts as GCM and is shared by all callers in the process, because it lives in the
         * companion.
         */
        private var aesMode = AESMode.GCM

        @JvmStatic
        fun useMode(mode: AESMode): Companion {
            aesMode = mode
            return this
        }

        // The AES key is the SHA-256 digest of the natively generated key.
        @JvmStatic
        private fun getKey(): SecretKeySpec {
            val key = com.gartevex.nativencrkeyption.KeyGenerator().key
            val digest = MessageDigest.getInstance(HASH_ALGORITHM)
            digest.update(key, 0, key.size)
            val hashed = digest.digest()
            return SecretKeySpec(hashed, AES_ALGORITHM)
        }


        @JvmStatic
        fun decrypt(decodedCipherData: ByteArray): ByteArray {
            // The mode's toString supplies the transformation string that Cipher.getInstance
            // expects.
            val cipher = Cipher.getInstance(aesMode.toString())

            // The AES block size is 16, so the IV is the first 16 bytes of the input. Input
            // shorter than that makes arraycopy throw.
            val iv = ByteArray(cipher.blockSize)

            // The first block holds the IV.
            System.arraycopy(decodedCipherData, 0, iv, 0, cipher.blockSize)

            when (aesMode) {
                AESMode.CBC -> {
                    cipher.init(Cipher.DECRYPT_MODE, getKey(), IvParameterSpec(iv))
                }
                AESMode.GCM -> {
                    // GCM is refused below KitKat before the cipher is initialised.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                        throw UnsupportedOperationException("Android SDK KitKat and above is required to use GCM mode")
                    }
                    cipher.init(Cipher.DECRYPT_MODE, getKey(), GCMParameterSpec(AES_TAG_LENGTH_BIT, iv))
                }
            }

            // Example: a 48-byte input leaves 32 bytes after the 16-byte IV. In GCM those 32 bytes
            // include the 128-bit tag, and doFinal checks it and throws if it does not match.
            val cipherDataWithoutIv = ByteArray(decodedCipherData.size - iv.size)

            System.arraycopy(decodedCipherData, iv.size, cipherDataWithoutIv, 0, cipherDataWithoutIv.size)

            return cipher.doFinal(cipherDataWithoutIv)
        }


        @JvmStatic
        fun decryptBase64Encoded(base64EncodedData: String): String {
            val decodedCipherData = Base64.decode(base64EncodedData, Base64.NO_WRAP)
            return String(decrypt(decodedCipherData), DEFAULT_CHARSET)
        }

        @JvmStatic
        fun encrypt(decodedData: ByteArray): ByteArray {
            val cipher = Cipher.getInstance(aesMode.toString())

            // The IV is random on each call, so encrypting the same data twice gives different
            // output.
            val secureRandom = SecureRandom.getInstance(RANDOM_ALGORITHM)
            val iv = ByteArray(cipher.blockSize)
            secureRandom.nextBytes(iv)

            val spec = IvParameterSpec(iv)

            when (aesMode) {
                AESMode.CBC -> {
                    cipher.init(Cipher.ENCRYPT_MODE, getKey(), spec)
                }
                AESMode.GCM -> {

                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                        throw UnsupportedOperationException("Android SDK KitKat and above is required to use GCM mode")
                    }

                    cipher.init(Cipher.ENCRYPT_MODE, getKey(), GCMParameterSpec(AES_TAG_LENGTH_BIT, iv))
                }
            }

            val cipherData = cipher.doFinal(decodedData)
            // Example: 10 plaintext bytes in GCM give 26 bytes of cipher data (10 plus the 16-byte
            // tag), so the result is 42 bytes. In CBC, padding makes those 10 bytes into 16, so
            // the result is 32 bytes.
            val result = ByteArray(spec.iv.size + cipherData.size)

            // The IV is prepended to the cipher text.
            System.arraycopy(spec.iv, 0, result, 0, spec.iv.size)
            System.arraycopy(cipherData, 0, result, spec.iv.size, cipherData.size)

            return result
        }


        @JvmStatic
        fun encryptAndBase64Encode(data: String): String {
            // Reverses decryptBase64Encoded: the UTF-16 bytes of the string are encrypted, then
            // Base64-encoded.
            return Base64.encodeToString(encrypt(data.toByteArray(DEFAULT_CHARSET)), Base64.NO_WRAP)
        }
    }

    /**
     * Each constant's toString returns its Cipher transformation, which encrypt and decrypt pass
     * to Cipher.getInstance.
     */
    enum class AESMode {
        CBC {
            override fun toString(): String {
                return AESMODE_CBC
            }
        },
        GCM {
            override fun toString(): String {
                return AESMODE_GCM
            }
        }
    }
}
