/*
 * Defines a protobuf-lite message that holds a city's name, a nested Country, and a
 * latitude/longitude pair of doubles. Values are written only through Builder, whose public
 * setters forward to the private setters here, and the public getters only read. dynamicMethod
 * answers the runtime's requests for new instances, builders, the field layout, the shared default
 * instance and a parser that is built lazily.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class City extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
  /**
   * The doubles start at 0.0 and country_ starts as null, so only name_ needs an explicit start
   * value for getName to never return null.
   */
  private City()
  {
    this.name_ = "";
  }

  public static City getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder()
  {
    return (Builder)DEFAULT_INSTANCE.x();
  }

  private void setCountry(Country country)
  {
    // Calling getClass() on null throws NullPointerException, so a null country is rejected before
    // any field changes.
    country.getClass();
    this.country_ = country;
    // Bit value 1 in bitField0_ records that country_ was set; the scalars and name_ have no
    // presence bit.
    this.bitField0_ |= 1;
  }

  private void setLatitude(double latitude)
  {
    this.latitude_ = latitude;
  }

  private void setLongitude(double longitude)
  {
    this.longitude_ = longitude;
  }

  private void setName(String name)
  {
    name.getClass();
    this.name_ = name;
  }

  public Country getCountry()
  {
    Country country = this.country_;
    // An unset country_ is null, so the getter substitutes Country's default instance and callers
    // never receive null.
    if (country == null) {
      country = Country.getDefaultInstance();
    }
    return country;
  }

  public double getLatitude()
  {
    return this.latitude_;
  }

  public double getLongitude()
  {
    return this.longitude_;
  }

  public String getName()
  {
    return this.name_;
  }

  public static final int COUNTRY_FIELD_NUMBER = 2;
  public static final int LATITUDE_FIELD_NUMBER = 3;
  public static final int LONGITUDE_FIELD_NUMBER = 4;
  public static final int NAME_FIELD_NUMBER = 1;
  /**
   * Filled in once by GET_PARSER; volatile so a parser published by one thread is seen whole by
   * the others.
   */
  private static volatile Parser PARSER;
  private static final City DEFAULT_INSTANCE;
  private int bitField0_;
  private Country country_;
  private double latitude_;
  private double longitude_;
  private String name_;

  /**
   * Runs once at class load, building DEFAULT_INSTANCE and registering it with
   * GeneratedMessageLite before newBuilder or getDefaultInstance can use it.
   */
  static
  {
    City defaultInstance = new City();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(City.class, defaultInstance);
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
  {
    switch (method)
    {
    case NEW_MUTABLE_INSTANCE: 
      return new City();
    case NEW_BUILDER: 
      return new Builder();
    case BUILD_MESSAGE_INFO: 
      // bitField0_ comes first, then the field names in field-number order: name_ 1, country_ 2,
      // latitude_ 3, longitude_ 4.
      Object[] objects = { "bitField0_", "name_", "country_", "latitude_", "longitude_" };
      return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
    case GET_DEFAULT_INSTANCE: 
      return DEFAULT_INSTANCE;
    case GET_PARSER: 
      Parser parser = City.PARSER;
      // Double-checked locking: the unlocked read serves the common case, and the second read
      // inside the lock stops two threads that both saw null from building two parsers.
      if (parser == null) {
        synchronized (City.class)
        {
          parser = City.PARSER;
          if (parser == null)
          {
            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            City.PARSER = parser;
          }
        }
      }
      return parser;
    case GET_MEMOIZED_IS_INITIALIZED: 
      // Always reports the message as initialized, and the SET request below stores nothing.
      return  (byte) 1;
    case SET_MEMOIZED_IS_INITIALIZED: 
      return null;
    }
    // Reached only for a MethodToInvoke that none of the cases above handle.
    throw new UnsupportedOperationException();
  }

  public static final class Builder extends GeneratedMessageLite.Builder
      implements MessageLiteOrBuilder
  {
    /**
     * Every Builder setter calls t() before writing and returns this so that calls chain; a null
     * country still throws from City.setCountry.
     */
    public Builder setCountry(Country country)
    {
      t();
      ((City)this.b).setCountry(country);
      return this;
    }

    public Builder setLatitude(double latitude)
    {
      t();
      ((City)this.b).setLatitude(latitude);
      return this;
    }

    public Builder setLongitude(double longitude)
    {
      t();
      ((City)this.b).setLongitude(longitude);
      return this;
    }

    public Builder setName(String name)
    {
      t();
      ((City)this.b).setName(name);
      return this;
    }

    private Builder()
    {
      super(City.DEFAULT_INSTANCE);
    }
  }
}
