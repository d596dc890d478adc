/*
 * Defines a protobuf-lite message holding three repeated lists, servers, cities and countries,
 * each of the matching message type. It is read through parseFrom on an InputStream and the list
 * getters, and filled through Builder's addAll methods. Each addAll first makes its list mutable,
 * replacing the list with a mutableCopy when needed, then appends the whole Iterable.
 * dynamicMethod describes the three lists with their element classes and builds one shared parser
 * lazily.
 */
package app.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.util.List;

public final class ServerList extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
  private ServerList()
  {
    this.servers_ = GeneratedMessageLite.C();
    this.cities_ = GeneratedMessageLite.C();
    this.countries_ = GeneratedMessageLite.C();
  }

  private void addAllCities(Iterable iterable)
  {
    // The mutability step must come first, because addAll writes straight into cities_.
    ensureCitiesIsMutable();
    // Appends every element of iterable after any entries already present; earlier entries are
    // kept.
    AbstractMessageLite.addAll(iterable, this.cities_);
  }

  private void addAllCountries(Iterable iterable)
  {
    ensureCountriesIsMutable();
    AbstractMessageLite.addAll(iterable, this.countries_);
  }

  private void addAllServers(Iterable iterable)
  {
    ensureServersIsMutable();
    AbstractMessageLite.addAll(iterable, this.servers_);
  }

  private void ensureCitiesIsMutable()
  {
    Internal.ProtobufList list = this.cities_;
    // When list.t() is false, the field is pointed at a mutableCopy of itself, so later writes go
    // to the copy and not to the original list object.
    if (!list.t()) {
      this.cities_ = GeneratedMessageLite.mutableCopy(this.cities_);
    }
  }

  private void ensureCountriesIsMutable()
  {
    Internal.ProtobufList list = this.countries_;
    if (!list.t()) {
      this.countries_ = GeneratedMessageLite.mutableCopy(this.countries_);
    }
  }

  private void ensureServersIsMutable()
  {
    Internal.ProtobufList list = this.servers_;
    if (!list.t()) {
      this.servers_ = GeneratedMessageLite.mutableCopy(this.servers_);
    }
  }

  public static ServerList getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  /**
   * Reads a whole ServerList from stream through T with DEFAULT_INSTANCE; declared to throw
   * InvalidProtocolBufferException.
   */
  public static ServerList parseFrom(InputStream stream)
      throws InvalidProtocolBufferException
  {
    return (ServerList)GeneratedMessageLite.T(DEFAULT_INSTANCE, stream);
  }

  /**
   * Returns the stored list object itself rather than a copy.
   */
  public List getCitiesList()
  {
    return this.cities_;
  }

  public List getServersList()
  {
    return this.servers_;
  }

  public static final int CITIES_FIELD_NUMBER = 2;
  public static final int COUNTRIES_FIELD_NUMBER = 3;
  public static final int SERVERS_FIELD_NUMBER = 1;
  private static final ServerList DEFAULT_INSTANCE;
  /**
   * Created once by GET_PARSER under the ServerList.class lock; volatile so other threads see the
   * finished parser.
   */
  private static volatile Parser PARSER;
  private Internal.ProtobufList cities_;
  private Internal.ProtobufList countries_;
  private Internal.ProtobufList servers_;

  static
  {
    ServerList defaultInstance = new ServerList();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(ServerList.class, defaultInstance);
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
  {
    switch (method)
    {
    case NEW_MUTABLE_INSTANCE: 
      return new ServerList();
    case NEW_BUILDER: 
      return new Builder();
    case BUILD_MESSAGE_INFO: 
      // Each repeated message field is named and then followed by its element class, in
      // field-number order: servers_ 1, cities_ 2, countries_ 3.
      Object[] objects = { "servers_", Server.class, "cities_", City.class, "countries_", Country.class };
      return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
    case GET_DEFAULT_INSTANCE: 
      return DEFAULT_INSTANCE;
    case GET_PARSER: 
      Parser parser = PARSER;
      // Double-checked locking: the unlocked read covers later calls, and the re-read under the
      // lock keeps a second parser from being made.
      if (parser == null) {
        synchronized (ServerList.class)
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
     * Calls t() before appending and returns this, so several addAll calls chain, each adding to
     * what earlier calls added.
     */
    public Builder addAllCities(Iterable iterable)
    {
      t();
      ((ServerList)this.b).addAllCities(iterable);
      return this;
    }

    public Builder addAllCountries(Iterable iterable)
    {
      t();
      ((ServerList)this.b).addAllCountries(iterable);
      return this;
    }

    public Builder addAllServers(Iterable iterable)
    {
      t();
      ((ServerList)this.b).addAllServers(iterable);
      return this;
    }

    private Builder()
    {
      super(ServerList.DEFAULT_INSTANCE);
    }
  }
}
