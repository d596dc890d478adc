/*
 * Turns certificate text or a certificate file into an array of X.509 certificates. Inline content
 * is searched for each BEGIN CERTIFICATE marker, and each block is parsed from its own offset. Any
 * other string is opened as a file path, and one certificate is read from it.
 */
package app.vpn.config;

import app.util.ConfigStrings;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Vector;

public abstract class CertificateUtils {

    // Reads every PEM certificate from inline content, or a single one from the named file.
    public static java.security.cert.Certificate[] parseCertificates(String str) throws FileNotFoundException, CertificateException {
        CertificateFactory instance = CertificateFactory.getInstance("X.509");
        Vector vector = new Vector();
        if (ConfigStrings.isInlineContent(str)) {
            int indexOf = str.indexOf("-----BEGIN CERTIFICATE-----");
            do {
                // With no marker indexOf is -1, so parsing starts at offset 0 and the loop runs
                // once over the text as it stands.
                int iMax = Math.max(0, indexOf);
                vector.add(instance.generateCertificate(new ByteArrayInputStream(str.substring(iMax).getBytes())));
                // The search starts one past the current block: for blocks at 0 and 1200, the next
                // searches return 1200 and then -1, which ends the loop after two certificates.
                indexOf = str.indexOf("-----BEGIN CERTIFICATE-----", iMax + 1);
            } while (indexOf > 0);
        } else {
            FileInputStream fileInputStream = new FileInputStream(str);
            try {
                // Only the first certificate in the file is read.
                vector.add(instance.generateCertificate(fileInputStream));
            } finally {
                try {
                    // A failure to close is ignored so it cannot hide the parse result or the
                    // parse error.
                    fileInputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        java.security.cert.Certificate[] certificateArr = new java.security.cert.Certificate[vector.size()];
        vector.copyInto(certificateArr);
        return certificateArr;
    }

}
