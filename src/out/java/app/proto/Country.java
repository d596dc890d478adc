/*
 * Defines a protobuf-lite message with two string fields, name (field 1) and code (field 2). Both
 * start as empty strings, so the getters never return null. Values are written only through
 * Builder, which calls the private setters. dynamicMethod serves the runtime's requests for
 * instances, builders, field layout, the shared default instance and one parser that is built
 * lazily.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Country extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
  private Country()
  {
    this.name_ = "";
    this.code_ = "";
  }

  public static Country getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder()
  {
    return (Builder)DEFAULT_INSTANCE.x();
  }

  private void setCode(String code)
  {
    // getClass() throws NullPointerException on null, so code_ can never hold null.
    code.getClass();
    this.code_ = code;
  }

  private void setName(String name)
  {
    name.getClass();
    this.name_ = name;
  }

  public String getCode()
  {
    return this.code_;
  }

  public String getName()
  {
    return this.name_;
  }

  public static final int CODE_FIELD_NUMBER = 2;
  public static final int NAME_FIELD_NUMBER = 1;
  /**
   * Created once by GET_PARSER under a lock on Country.class; volatile so other threads see the
   * finished object.
   */
  private static volatile Parser PARSER;
  private static final Country DEFAULT_INSTANCE;
  private String code_;
  private String name_;

  /**
   * Builds and registers the default instance at class load, so DEFAULT_INSTANCE is ready before
   * newBuilder or getDefaultInstance runs.
   */
  static
  {
    Country defaultInstance = new Country();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(Country.class, defaultInstance);
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
  {
    switch (method)
    {
    case NEW_MUTABLE_INSTANCE: 
      return new Country();
    case NEW_BUILDER: 
      return new Builder();
    case BUILD_MESSAGE_INFO: 
      // Field names in field-number order, name_ 1 and code_ 2; there are no message fields here,
      // so no presence bit field comes before them.
      Object[] objects = { "name_", "code_" };
      return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
    case GET_DEFAULT_INSTANCE: 
      return DEFAULT_INSTANCE;
    case GET_PARSER: 
      Parser parser = PARSER;
      if (parser == null) {
        synchronized (Country.class)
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
     * Calls t() before writing; a null code throws from the private setter, and each setter
     * returns this for chaining.
     */
    public Builder setCode(String code)
    {
      t();
      ((Country)this.b).setCode(code);
      return this;
    }

    public Builder setName(String name)
    {
      t();
      ((Country)this.b).setName(name);
      return this;
    }

    private Builder()
    {
      super(Country.DEFAULT_INSTANCE);
    }
  }
}
