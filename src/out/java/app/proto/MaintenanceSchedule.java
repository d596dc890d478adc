/*
 * Defines a protobuf-lite message of three scalars: starts and ends as longs (fields 1 and 2) and
 * window as an int (field 3). All three default to zero. Because there are no message fields,
 * there are no presence bits, so a field set to zero reads the same as an unset one. Builder
 * writes through the private setters, and dynamicMethod answers the runtime's requests and builds
 * its parser lazily.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MaintenanceSchedule extends GeneratedMessageLite
        implements MessageLiteOrBuilder
{
  /**
   * No initializer is needed, since the long and int fields already start at 0.
   */
  private MaintenanceSchedule() {}

  public static MaintenanceSchedule getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder()
  {
    return (Builder)DEFAULT_INSTANCE.x();
  }

  /**
   * Nothing here relates ends to starts; any pair of longs is stored exactly as given.
   */
  private void setEnds(long ends)
  {
    this.ends_ = ends;
  }

  private void setStarts(long starts)
  {
    this.starts_ = starts;
  }

  private void setWindow(int window)
  {
    this.window_ = window;
  }

  public long getEnds()
  {
    return this.ends_;
  }

  public long getStarts()
  {
    return this.starts_;
  }

  public int getWindow()
  {
    return this.window_;
  }

  public static final int ENDS_FIELD_NUMBER = 2;
  public static final int STARTS_FIELD_NUMBER = 1;
  public static final int WINDOW_FIELD_NUMBER = 3;
  private static final MaintenanceSchedule DEFAULT_INSTANCE;
  /**
   * Set once under the class lock in GET_PARSER; volatile publishes it to other threads.
   */
  private static volatile Parser PARSER;
  private long ends_;
  private long starts_;
  private int window_;

  static
  {
    MaintenanceSchedule defaultInstance = new MaintenanceSchedule();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(MaintenanceSchedule.class, defaultInstance);
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
  {
    // The cases come in a different order than in the other messages, but each returns directly,
    // so the order has no effect on any answer.
    switch (method)
    {
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      case GET_MEMOIZED_IS_INITIALIZED:
        // Boxed explicitly; reports the message as always initialized.
        return Byte.valueOf((byte) 1);
      case GET_PARSER:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (MaintenanceSchedule.class)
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
      case NEW_MUTABLE_INSTANCE:
        return new MaintenanceSchedule();
      case BUILD_MESSAGE_INFO:
        // Names follow field-number order: starts_ 1, ends_ 2, window_ 3.
        Object[] objects = { "starts_", "ends_", "window_" };
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case NEW_BUILDER:
        return new Builder();
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
    }
    throw new UnsupportedOperationException();
  }

  public static final class Builder extends GeneratedMessageLite.Builder
          implements MessageLiteOrBuilder
  {
    /**
     * Each setter calls t() first, then the private setter, and returns this so that calls chain.
     */
    public Builder setEnds(long ends)
    {
      t();
      ((MaintenanceSchedule)this.b).setEnds(ends);
      return this;
    }

    public Builder setStarts(long starts)
    {
      t();
      ((MaintenanceSchedule)this.b).setStarts(starts);
      return this;
    }

    public Builder setWindow(int window)
    {
      t();
      ((MaintenanceSchedule)this.b).setWindow(window);
      return this;
    }

    private Builder()
    {
      super(MaintenanceSchedule.DEFAULT_INSTANCE);
    }
  }
}
