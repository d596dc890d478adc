/*
 * Defines a protobuf-lite message that carries one string, uniqueId, as field 1. It can be read
 * from an InputStream with parseFrom or built through Builder.setUniqueId. The string starts
 * empty, so getUniqueId never returns null. dynamicMethod answers the runtime's requests and
 * creates its parser once, lazily.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;

public final class UniqueId extends GeneratedMessageLite
        implements MessageLiteOrBuilder
{
  private UniqueId()
  {
    this.uniqueId_ = "";
  }

  public static UniqueId getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  /**
   * Parses a complete UniqueId from stream through T against DEFAULT_INSTANCE; declared to throw
   * InvalidProtocolBufferException.
   */
  public static UniqueId parseFrom(InputStream stream)
          throws InvalidProtocolBufferException
  {
    return (UniqueId)GeneratedMessageLite.T(DEFAULT_INSTANCE, stream);
  }

  private void setUniqueId(String uniqueId)
  {
    // getClass() throws NullPointerException on null, keeping uniqueId_ non-null.
    uniqueId.getClass();
    this.uniqueId_ = uniqueId;
  }

  public String getUniqueId()
  {
    return this.uniqueId_;
  }

  public static final int UNIQUEID_FIELD_NUMBER = 1;
  private static final UniqueId DEFAULT_INSTANCE;
  /**
   * Written once inside the synchronized block of GET_PARSER; volatile so an unlocked reader sees
   * the fully built parser.
   */
  private static volatile Parser PARSER;
  private String uniqueId_;

  /**
   * Runs at class load so DEFAULT_INSTANCE exists and is registered before parseFrom or the
   * Builder uses it.
   */
  static
  {
    UniqueId defaultInstance = new UniqueId();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(UniqueId.class, defaultInstance);
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
  {
    switch (method)
    {
    case NEW_MUTABLE_INSTANCE: 
      return new UniqueId();
    case NEW_BUILDER: 
      return new Builder();
    case BUILD_MESSAGE_INFO: 
      // A single string field with no message fields, so there is no presence bit field and the
      // name list has one entry.
      Object[] objects = { "uniqueId_" };
      return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
    case GET_DEFAULT_INSTANCE: 
      return DEFAULT_INSTANCE;
    case GET_PARSER: 
      Parser parser = PARSER;
      if (parser == null) {
        synchronized (UniqueId.class)
        {
          parser = PARSER;
          if (parser == null)
          {
            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            PARSER = parser;
          }
        }
      }
      return parser;
    case GET_MEMOIZED_IS_INITIALIZED: 
      // Always reports initialized; the SET case below ignores its request.
      return  (byte) 1;
    case SET_MEMOIZED_IS_INITIALIZED: 
      return null;
    }
    throw new UnsupportedOperationException();
  }

  public static final class Builder extends GeneratedMessageLite.Builder
          implements MessageLiteOrBuilder
  {
    /**
     * t() runs before the private setter; a null argument throws there, and the method returns
     * this for chaining.
     */
    public Builder setUniqueId(String uniqueId)
    {
      t();
      ((UniqueId)this.b).setUniqueId(uniqueId);
      return this;
    }

    private Builder()
    {
      super(UniqueId.DEFAULT_INSTANCE);
    }
  }
}
