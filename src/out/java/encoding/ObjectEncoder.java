/*
 * Encodes a whole object into a caller-supplied context; encoding may throw IOException.
 */
package encoding;

import java.io.IOException;

public interface ObjectEncoder {

    void encode(Object object, Object ctx) throws IOException;
}
