/*
 * Loads a native library and exposes the key it produces, caching the bytes and their hex form in
 * companion fields that every instance shares. The key getter calls the native generate only while
 * nothing is cached. When generate returns null, the getter asks the native side for an error code
 * and message and throws the matching EncryptionException subclass. getkey builds its hex string
 * on top of that getter.
 */
package com.gartevex.nativencrkeyption

class KeyGenerator {

    private companion object {
        private var cachedKey: ByteArray? = null
        private var cachedStringKey: String? = null

        /**
         * Loads the library before any external method of this class can be called.
         */
        init {
            System.loadLibrary("native-keygen")
        }
    }


    val key: ByteArray
        get() {
            if (cachedKey == null) {
                cachedKey = generate()
            }

            // A null that remains means generate failed. Codes 1–7, 8, 9–10, 11 and 12 each select
            // a specific subclass, and any other code throws the base EncryptionException.
            if (cachedKey == null) {
                when (getError()) {
                    1, 2, 3, 4, 5, 6, 7 -> throw EncryptionJniReflectionException(getErrorString())
                    8 -> throw EncryptionNativeMemoryException(getErrorString())
                    9, 10 -> throw EncryptionNativeFileOperationException(getErrorString())
                    11 -> throw EncryptionDataException(getErrorString())
                    12 -> throw EncryptionKeyDataException(getErrorString())
                    else -> throw EncryptionException(getErrorString())
                }
            }

            return cachedKey as ByteArray
        }

    /**
     * Returns the key as a lowercase hex string.
     */
    fun getkey(): String {
        if (cachedStringKey == null) {
            val aesKeyData = key
            val sb = StringBuilder()
            for (aByte in aesKeyData) {
                // Masking with 0xFF turns a negative byte into 0..255, and a single hex digit gets
                // a leading zero. For example, byte 10 gives "a" and is written "0a", while byte
                // -1 gives "ff".
                if (Integer.toHexString(0xFF and aByte.toInt()).length == 1) {
                    sb.append("0").append(Integer.toHexString(0xFF and aByte.toInt()))
                } else {
                    sb.append(Integer.toHexString(0xFF and aByte.toInt()))
                }
            }
            cachedStringKey = sb.toString()
        }
        return cachedStringKey as String
    }


    private external fun generate(): ByteArray

    private external fun getError(): Int

    private external fun getErrorString(): String


    /**
     * Base of the exceptions thrown by the key getter; all of them are unchecked
     * RuntimeExceptions.
     */
    open class EncryptionException(message: String) : RuntimeException(message)

    class EncryptionJniReflectionException(message: String) : EncryptionException(message)

    class EncryptionNativeMemoryException(message: String) : EncryptionException(message)

    class EncryptionNativeFileOperationException(message: String) : EncryptionException(message)

    class EncryptionDataException(message: String) : EncryptionException(message)

    class EncryptionKeyDataException(message: String) : EncryptionException(message)
}
