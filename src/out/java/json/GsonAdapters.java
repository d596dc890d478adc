/*
 * Connects Gson's streaming API to plain Java output: parseJsonElement reads one JSON tree from a
 * JsonReader and turns low-level failures into Gson's exception types, writeJsonElement writes a
 * tree, and asWriter adapts any Appendable into a Writer. AppendableWriter forwards each write
 * straight to its target, reusing one CharArraySequence so char arrays are passed on without first
 * being copied into a String.
 */
package json;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

import j$.util.Objects;

import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;

/**
 * Utility methods for reading and writing JSON elements with streams.
 */
public abstract class GsonAdapters {

  public static JsonElement parseJsonElement(JsonReader reader) {
    boolean isEmpty = true;
    try {
      // peek throws EOFException for input with no content before isEmpty is cleared; an EOF later
      // in the read, as with the truncated input [1, leaves isEmpty false and becomes a
      // JsonSyntaxException.
      reader.peek();
      isEmpty = false;
      return TypeAdapters.JSON_ELEMENT.read(reader);
    } catch (EOFException e) {
      // An empty document yields JsonNull
      if (isEmpty) {
        return JsonNull.INSTANCE;
      }
      throw new JsonSyntaxException(e);
    } catch (MalformedJsonException e) {
      throw new JsonSyntaxException(e);
    } catch (IOException e) {
      // EOFException and MalformedJsonException are subclasses of IOException, so they are caught
      // by the earlier clauses and never reported as JsonIOException.
      throw new JsonIOException(e);
    } catch (NumberFormatException e) {
      throw new JsonSyntaxException(e);
    }
  }

  public static void writeJsonElement(JsonElement jsonElement, JsonWriter writer) throws IOException {
    TypeAdapters.JSON_ELEMENT.write(writer, jsonElement);
  }

  /**
   * Returns an {@link Writer} which writes to the given {@link Appendable}.  
   *
   * If the given Appendable is already a Writer, returns the Appendable itself. 
   * @param appendable Appendable which should be wrapped in a Writer 
   */
  public static Writer asWriter(Appendable appendable) {
    if (appendable instanceof Writer) {
      return (Writer) appendable;
    }
    return new AppendableWriter(appendable);
  }

  private static final class AppendableWriter extends Writer {
    private final CharArraySequence buffer = new CharArraySequence();
    private final Appendable target;

    AppendableWriter(Appendable target) {
      this.target = target;
    }

    @Override
    public void write(char[] chars, int offset, int length) throws IOException {
      // The shared buffer wraps the caller's whole array, and the range passed next picks the
      // slice: write(chars, 2, 3) appends chars[2] through chars[4].
      buffer.setChars(chars);      
      target.append(buffer, offset, offset + length);
    }

    @Override
    public void write(int i) throws IOException {
      // The cast keeps the low 16 bits, so write(0x10041) appends 'A'.
      target.append((char) i);
    }

    @Override
    public void write(String str, int offset, int length) throws IOException {
      // A null str fails with NullPointerException before anything is appended.
      target.append(
        Objects.requireNonNull(str),
        offset, 
        offset + length
      );
    }

    @Override
    public Writer append(CharSequence csq) throws IOException {
      target.append(csq);
      return this;
    }

    @Override
    public Writer append(CharSequence csq, int start, int end) throws IOException {
      target.append(csq, start, end);
      return this;
    }

    @Override
    public void flush() {}

    @Override
    public void close() {}

    /**
     * Presents a char array as a CharSequence without copying it; length covers the whole array,
     * not just the slice being written.
     */
    private static class CharArraySequence implements CharSequence { 
      private char[] chars;
      private String cachedString;

      void setChars(char[] chars2) {
        chars = chars2;
        // Invalidate cached String when chars change
        cachedString = null;
      }

      public String toString() {
        // The String is built at most once for each array set through setChars.
        if(cachedString == null) {
          cachedString = new String(chars);
        }
        return cachedString;
      }

      @Override
      public char charAt(int index) {
        return chars[index];
      }

      @Override
      public int length() {
        return chars.length;
      }

      @Override
      public CharSequence subSequence(int start, int end) {
        return new String(
          chars, 
          start, 
          end - start
        );
      }
    }
  }
}
