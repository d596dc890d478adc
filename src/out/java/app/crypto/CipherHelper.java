/*
 * Encrypts and decrypts byte arrays and strings with AES through the shared Encryptor instance,
 * using a key made by hashing the bytes from KeyGenerator with SHA-256. The transformation comes
 * from the static mode, set to GCM at class load, and WhenMappings turns that mode into the switch
 * case that picks IvParameterSpec or GCMParameterSpec. Encrypted data is laid out as a random
 * one-block IV followed by the cipher output, and the string variants wrap that layout in UTF-16
 * encoding and NO_WRAP Base64.
 */
package app.crypto;

import android.content.Context;
import android.util.Base64;

import com.vallazo.nativencrkeyption.KeyGenerator;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class CipherHelper {
    public static final Encryptor instance;
    private static String cbcTransformation;
    private static String gcmTransformation;
    private static String digestAlgorithm;
    private static String prngAlgorithm;
    private static String keyAlgorithm;
    /**
     * Tag length in bits; 128 bits adds 16 bytes to each GCM cipher text.
     */
    private static int gcmTagLength;
    /**
     * Java's UTF-16 charset writes a two-byte byte order mark when encoding, so "ab" becomes 6
     * bytes; decoding reads that mark back.
     */
    private static final Charset defaultCharset;
    /**
     * Read on every encrypt and decrypt call to choose both the transformation and the parameter
     * type, so data must be decrypted under the mode it was encrypted with.
     */
    private static CipherMode mode;

    static {
        cbcTransformation = "AES/CBC/PKCS7Padding";
        gcmTransformation = "AES/GCM/NoPadding";
        digestAlgorithm = "SHA-256";
        prngAlgorithm = "SHA1PRNG";
        keyAlgorithm = "AES";
        gcmTagLength = 128;
        instance = new Encryptor();
        defaultCharset = Charset.forName("UTF-16");
        mode = CipherMode.GCM;
    }

    /**
     * toString returns the full transformation name handed to Cipher.getInstance, not the constant
     * name.
     */
    public enum CipherMode {
        CBC {
            @Override
            public String toString() {
                return CipherHelper.cbcTransformation;
            }
        },
        GCM {
            @Override
            public String toString() {
                return CipherHelper.gcmTransformation;
            }
        };

        CipherMode() {
        }
    }

    public static final class Encryptor {
        private Encryptor() {
        }

        /**
         * Whatever length KeyGenerator returns, the SHA-256 digest is 32 bytes, so the key is
         * always AES-256; decryption succeeds only if the same context and staging flag yield the
         * same key bytes.
         */
        private final SecretKeySpec buildSecretKey(Context app, boolean staging) throws NoSuchAlgorithmException {
            KeyGenerator keyGenerator = new KeyGenerator();
            byte[] key = keyGenerator.getKey(app, staging);

            MessageDigest messageDigest = MessageDigest.getInstance(CipherHelper.digestAlgorithm);
            messageDigest.update(key, 0, key.length);
            byte[] keyDigest = messageDigest.digest();

            return new SecretKeySpec(keyDigest, CipherHelper.keyAlgorithm);
        }

        // The IV occupies the first block of the input
        public final byte[] decrypt(Context context, byte[] decodedCipherData, boolean staging) {
            try {
                Objects.requireNonNull(context, "context");
                Objects.requireNonNull(decodedCipherData, "decodedCipherData");
                // Non-empty input shorter than one cipher block makes the IV copy below throw
                // ArrayIndexOutOfBoundsException.
                if (decodedCipherData.length == 0) {
                    throw new KeyGenerator.EncryptionInvalidInput("Input cannot be empty");
                }
                Cipher cipher = Cipher.getInstance(mode.toString());
                Objects.requireNonNull(cipher, "cipher");
                // AES has a 16-byte block, so the first 16 bytes are taken as the IV in either
                // mode.
                byte[] iv = new byte[cipher.getBlockSize()];
                System.arraycopy(decodedCipherData, 0, iv, 0, cipher.getBlockSize());
                switch (WhenMappings.$EnumSwitchMapping$0[mode.ordinal()]) {
                    case 1:
                        // Mode 2 is Cipher.DECRYPT_MODE; case 1 is CBC and case 2 is GCM, as
                        // mapped in WhenMappings.
                        cipher.init(2, buildSecretKey(context, staging), new IvParameterSpec(iv));
                        break;
                    case 2:
                        cipher.init(2, buildSecretKey(context, staging), new GCMParameterSpec(gcmTagLength, iv));
                        break;
                }
                // Everything after the IV goes to doFinal, which in GCM includes the 16-byte tag;
                // a tag mismatch makes doFinal throw AEADBadTagException. E.g. 38 input bytes
                // leave 22 here and give 6 plain bytes.
                byte[] decryptedRemoveIv = new byte[decodedCipherData.length - iv.length];
                System.arraycopy(decodedCipherData, iv.length, decryptedRemoveIv, 0, decodedCipherData.length - iv.length);
                byte[] plainData = cipher.doFinal(decryptedRemoveIv);
                Objects.requireNonNull(plainData, "cipher.doFinal(decryptedRemoveIv)");
                return plainData;
            } catch (Throwable thrown) {
                // Checked failures such as NoSuchAlgorithmException propagate unchanged, neither
                // declared nor wrapped.
                throw rethrow(thrown);
            }
        }

        public final String decryptString(Context context, String base64EncodedData, boolean staging) {
            Objects.requireNonNull(context, "context");
            Objects.requireNonNull(base64EncodedData, "base64EncodedData");
            if (base64EncodedData.length() == 0) {
                throw new KeyGenerator.EncryptionInvalidInput("Input cannot be empty");
            }
            // NO_WRAP matches the single-line form produced by encryptString.
            byte[] decodedCipherData = Base64.decode(base64EncodedData, Base64.NO_WRAP);
            Objects.requireNonNull(decodedCipherData, "decodedCipherData");
            byte[] plainData = decrypt(context, decodedCipherData, staging);
            Charset charset = CipherHelper.defaultCharset;
            Objects.requireNonNull(charset, "DEFAULT_CHARSET");
            // Decoding as UTF-16 relies on the byte order mark written by encryptString.
            return new String(plainData, charset);
        }

        // Output is the random IV followed by the cipher text
        public final byte[] encrypt(Context context, byte[] decodedData, boolean staging) {
            try {
                Objects.requireNonNull(context, "context");
                Objects.requireNonNull(decodedData, "decodedData");
                if (decodedData.length == 0) {
                    throw new KeyGenerator.EncryptionInvalidInput("Input cannot be empty");
                }
                Cipher cipher = Cipher.getInstance(mode.toString());
                SecureRandom secureRandom = SecureRandom.getInstance(prngAlgorithm);
                Objects.requireNonNull(cipher, "cipher");
                byte[] iv = new byte[cipher.getBlockSize()];
                // Fresh random IV bytes on each call make equal inputs encrypt to different
                // outputs.
                secureRandom.nextBytes(iv);
                IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
                switch (WhenMappings.$EnumSwitchMapping$0[mode.ordinal()]) {
                    case 1:
                        // Mode 1 is Cipher.ENCRYPT_MODE; in the GCM case the same IV bytes are
                        // wrapped as GCMParameterSpec instead.
                        cipher.init(1, buildSecretKey(context, staging), ivParameterSpec);
                        break;
                    case 2:
                        cipher.init(1, buildSecretKey(context, staging), new GCMParameterSpec(gcmTagLength, iv));
                        break;
                }
                byte[] cipherText = cipher.doFinal(decodedData);
                // Worked example: 6 plain bytes under GCM give 22 cipher bytes (6 plus the 16-byte
                // tag), so the result is 16 + 22 = 38 bytes.
                byte[] cipherData = new byte[ivParameterSpec.getIV().length + cipherText.length];
                System.arraycopy(ivParameterSpec.getIV(), 0, cipherData, 0, ivParameterSpec.getIV().length);
                System.arraycopy(cipherText, 0, cipherData, ivParameterSpec.getIV().length, cipherText.length);
                return cipherData;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        public final String encryptString(Context context, String data, boolean staging) {
            Objects.requireNonNull(context, "context");
            Objects.requireNonNull(data, "data");
            if (data.length() == 0) {
                throw new KeyGenerator.EncryptionInvalidInput("Input cannot be empty");
            }
            Charset charset = CipherHelper.defaultCharset;
            Objects.requireNonNull(charset, "DEFAULT_CHARSET");
            byte[] bytes = data.getBytes(charset);
            Objects.requireNonNull(bytes, "(this as java.lang.String).getBytes(charset)");
            // Encoding 38 bytes with NO_WRAP yields a 52-character string with no line breaks.
            String encoded = Base64.encodeToString(encrypt(context, bytes, staging), Base64.NO_WRAP);
            Objects.requireNonNull(encoded, "Base64.encodeToString(cipherData, Base64.NO_WRAP)");
            return encoded;
        }

        // Default-argument variant: bit 4 of the mask selects the default staging flag (true)
        public static String decryptString$default(Encryptor encryptor, Context context, String base64EncodedData, boolean staging, int mask, Object marker) {
            return encryptor.decryptString(context, base64EncodedData, (mask & 4) != 0 ? true : staging);
        }

        // Default-argument variant: bit 4 of the mask selects the default staging flag (true)
        public static String encryptString$default(Encryptor encryptor, Context context, String data, boolean staging, int mask, Object marker) {
            return encryptor.encryptString(context, data, (mask & 4) != 0 ? true : staging);
        }

        // Rethrows checked exceptions without declaring them
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast is erased at run time, so the original Throwable is thrown as it is; the
            // RuntimeException return type only lets callers write throw rethrow(...).
            throw (T) thrown;
        }
    }

    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Indexed by ordinal; an entry left at 0 would match no case in the switches that read
            // this table.
            int[] iArr = new int[CipherMode.values().length];
            iArr[CipherMode.CBC.ordinal()] = 1;
            iArr[CipherMode.GCM.ordinal()] = 2;
            $EnumSwitchMapping$0 = iArr;
        }
    }
}
