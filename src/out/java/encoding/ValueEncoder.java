/*
 * Encodes a single value into a caller-supplied context; encoding may throw IOException.
 */
package encoding;

import java.io.IOException;

public interface ValueEncoder {

    void encode(Object value, Object ctx) throws IOException;
}
