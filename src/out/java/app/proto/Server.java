/*
 * Defines a protobuf-lite message with a name, an ip, a capacity and three boolean flags, plus
 * nested City and MaintenanceSchedule messages. Only the two nested fields track presence, in
 * bitField0_, and their getters fall back to the nested type's default instance while unset.
 * Values are written only through Builder. A City is passed as a finished message, while the
 * schedule is passed as a MaintenanceSchedule.Builder and turned into a message on the way in.
 * dynamicMethod serves instances, builders, layout, the default instance and a lazily made parser.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Server extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
  /**
   * Only the strings need explicit start values; capacity_, the flags and the nested messages keep
   * Java defaults of 0, false and null.
   */
  private Server()
  {
    this.name_ = "";
    this.ip_ = "";
  }

  public static Builder newBuilder()
  {
    return (Builder)DEFAULT_INSTANCE.x();
  }

  private void setCapacity(int capacity)
  {
    this.capacity_ = capacity;
  }

  private void setCity(City city)
  {
    // getClass() throws NullPointerException on null before anything is written.
    city.getClass();
    this.city_ = city;
    // Bit value 1 marks city_ as set.
    this.bitField0_ |= 1;
  }

  private void setIp(String ip)
  {
    ip.getClass();
    this.ip_ = ip;
  }

  private void setMaintenanceSchedule(MaintenanceSchedule maintenanceSchedule)
  {
    maintenanceSchedule.getClass();
    this.maintenanceSchedule_ = maintenanceSchedule;
    // Bit value 2 marks maintenanceSchedule_; together with city's bit, bitField0_ ranges from 0
    // to 3.
    this.bitField0_ |= 2;
  }

  private void setName(String name)
  {
    name.getClass();
    this.name_ = name;
  }

  private void setSupportsIkev2(boolean supportsIkev2)
  {
    this.supportsIkev2_ = supportsIkev2;
  }

  private void setSupportsOpenVpn(boolean supportsOpenVpn)
  {
    this.supportsOpenVpn_ = supportsOpenVpn;
  }

  private void setSupportsWireGuard(boolean supportsWireGuard)
  {
    this.supportsWireGuard_ = supportsWireGuard;
  }

  public int getCapacity()
  {
    return this.capacity_;
  }

  public City getCity()
  {
    City city = this.city_;
    // While city_ is null, callers get City's default instance, whose name is empty and whose
    // coordinates are zero, so they never see null.
    if (city == null) {
      city = City.getDefaultInstance();
    }
    return city;
  }

  public String getIp()
  {
    return this.ip_;
  }

  public MaintenanceSchedule getMaintenanceSchedule()
  {
    MaintenanceSchedule maintenanceSchedule = this.maintenanceSchedule_;
    // Same fallback as getCity: an unset schedule reads as MaintenanceSchedule's default, with all
    // three values zero.
    if (maintenanceSchedule == null) {
      maintenanceSchedule = MaintenanceSchedule.getDefaultInstance();
    }
    return maintenanceSchedule;
  }

  public String getName()
  {
    return this.name_;
  }

  public boolean getSupportsIkev2()
  {
    return this.supportsIkev2_;
  }

  public boolean getSupportsOpenVpn()
  {
    return this.supportsOpenVpn_;
  }

  public boolean getSupportsWireGuard()
  {
    return this.supportsWireGuard_;
  }

  public static final int CAPACITY_FIELD_NUMBER = 4;
  public static final int CITY_FIELD_NUMBER = 2;
  public static final int IP_FIELD_NUMBER = 3;
  public static final int MAINTENANCESCHEDULE_FIELD_NUMBER = 8;
  public static final int NAME_FIELD_NUMBER = 1;
  public static final int SUPPORTSIKEV2_FIELD_NUMBER = 7;
  public static final int SUPPORTSOPENVPN_FIELD_NUMBER = 6;
  public static final int SUPPORTSWIREGUARD_FIELD_NUMBER = 5;
  /**
   * Built once under the lock on Server.class in GET_PARSER; volatile so other threads see it
   * fully built.
   */
  private static volatile Parser PARSER;
  private static final Server DEFAULT_INSTANCE;
  /**
   * Presence bits for the nested messages only: 1 for city_, 2 for maintenanceSchedule_.
   */
  private int bitField0_;
  private int capacity_;
  private City city_;
  private MaintenanceSchedule maintenanceSchedule_;
  private String name_;
  private boolean supportsIkev2_;
  private boolean supportsOpenVpn_;
  private boolean supportsWireGuard_;
  private String ip_;

  /**
   * Creates and registers DEFAULT_INSTANCE at class load, which newBuilder and the Builder
   * constructor rely on.
   */
  static
  {
    Server defaultInstance = new Server();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(Server.class, defaultInstance);
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
  {
    switch (method)
    {
    case NEW_MUTABLE_INSTANCE: 
      return new Server();
    case NEW_BUILDER: 
      return new Builder();
    case BUILD_MESSAGE_INFO: 
      Object[] objects = { "bitField0_", "name_", "city_", "", "capacity_", "supportsWireGuard_", "supportsOpenVpn_", "supportsIkev2_", "maintenanceSchedule_" };
      return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
    case GET_DEFAULT_INSTANCE: 
      return DEFAULT_INSTANCE;
    case GET_PARSER: 
      Parser parser = Server.PARSER;
      // Double-checked locking so that concurrent first calls still share a single parser.
      if (parser == null) {
        synchronized (Server.class)
        {
          parser = Server.PARSER;
          if (parser == null)
          {
            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            Server.PARSER = parser;
          }
        }
      }
      return parser;
    case GET_MEMOIZED_IS_INITIALIZED: 
      // Always reports initialized; the SET request returns null and stores nothing.
      return  (byte) 1;
    case SET_MEMOIZED_IS_INITIALIZED: 
      return null;
    }
    throw new UnsupportedOperationException();
  }

  public static final class Builder extends GeneratedMessageLite.Builder
      implements MessageLiteOrBuilder
  {
    public Builder setCapacity(int capacity)
    {
      t();
      ((Server)this.b).setCapacity(capacity);
      return this;
    }

    /**
     * Takes a finished City, unlike setMaintenanceSchedule, which takes a builder.
     */
    public Builder setCity(City city)
    {
      t();
      ((Server)this.b).setCity(city);
      return this;
    }

    public Builder setIp(String ip)
    {
      t();
      ((Server)this.b).setIp(ip);
      return this;
    }

    /**
     * builder.n() is called and its result is cast to MaintenanceSchedule before storing; a null
     * builder throws NullPointerException at that call, after t() has run but before the private
     * setter.
     */
    public Builder setMaintenanceSchedule(MaintenanceSchedule.Builder builder)
    {
      t();
      ((Server)this.b).setMaintenanceSchedule((MaintenanceSchedule)builder.n());
      return this;
    }

    public Builder setName(String name)
    {
      t();
      ((Server)this.b).setName(name);
      return this;
    }

    public Builder setSupportsIkev2(boolean supportsIkev2)
    {
      t();
      ((Server)this.b).setSupportsIkev2(supportsIkev2);
      return this;
    }

    public Builder setSupportsOpenVpn(boolean supportsOpenVpn)
    {
      t();
      ((Server)this.b).setSupportsOpenVpn(supportsOpenVpn);
      return this;
    }

    public Builder setSupportsWireGuard(boolean supportsWireGuard)
    {
      t();
      ((Server)this.b).setSupportsWireGuard(supportsWireGuard);
      return this;
    }

    /**
     * Private, so builders come only from Server.newBuilder.
     */
    private Builder()
    {
      super(Server.DEFAULT_INSTANCE);
    }
  }
}
