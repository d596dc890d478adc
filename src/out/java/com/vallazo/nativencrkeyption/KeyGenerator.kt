package com.vallazo.nativencrkeyption

import android.content.Context

class KeyGenerator {

    /**
     * Companion state is shared by every KeyGenerator instance, so one cached key serves them all.
     */
    private companion object {
        // Static variable to cache the key once it's retrieved
        private var cachedKey: ByteArray? = null

        // Load the native library once per class
        init {
            // The library loads when the companion first initialises, before any external method
            // can be called.
            System.loadLibrary("native-keygen")
        }
    }

    // Returns the key; keepKeyInMemory decides whether a generated key stays cached
    @Throws(EncryptionException::class)
    fun getKey(context: Context, keepKeyInMemory: Boolean): ByteArray {
        // Return the cached key if it's not null
        if (cachedKey != null) return cachedKey!!

        // Otherwise, generate the key
        val result = generate(context)

        // Codes 1–15 map to exception types that carry getErrorString() as their message. Any
        // other code falls through and the key is returned. A null result with no listed code
        // surfaces as a NullPointerException.
        when (getError()) {
            1, 2, 3, 4, 5, 6, 7 -> throw EncryptionJniReflectionException(getErrorString())
            8 -> throw EncryptionNativeMemoryException(getErrorString())
            9, 10 -> throw EncryptionNativeFileOperationException(getErrorString())
            11 -> throw EncryptionDataException(getErrorString())
            12 -> throw EncryptionKeyDataException(getErrorString())
            13 -> throw EncryptionSqlStoreException(getErrorString())
            14 -> throw EncryptionException(getErrorString())
            15 -> throw EncryptionValidityException(getErrorString())
        }

        // Cache the result based on the keepKeyInMemory flag, once no error code was reported
        cachedKey = if (keepKeyInMemory) result else null

        // Return the generated key
        return result!!
    }


    // Native key generation; failures are reported through getError()
    private external fun generate(context: Context): ByteArray?
    private external fun getError(): Int

    private external fun getErrorString(): String

    /**
     * Open, so callers can catch every failure as EncryptionException; code 14 throws this base
     * type itself.
     */
    open class EncryptionException(message: String) : RuntimeException(message)

    class EncryptionInvalidInput(message: String) : EncryptionException(message)

    class EncryptionJniReflectionException(message: String) : EncryptionException(message)

    class EncryptionNativeMemoryException(message: String) : EncryptionException(message)

    class EncryptionNativeFileOperationException(message: String) : EncryptionException(message)

    class EncryptionDataException(message: String) : EncryptionException(message)

    class EncryptionKeyDataException(message: String) : EncryptionException(message)

    class EncryptionSqlStoreException(message: String) : EncryptionException(message)

    class EncryptionValidityException(message: String) : EncryptionException(message)
}
