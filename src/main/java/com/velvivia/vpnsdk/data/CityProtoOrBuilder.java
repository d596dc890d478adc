package com.velvivia.vpnsdk.data;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by CityProto and its Builder. An unset country reads as the default CountryProto, never
 * null, so use hasCountry to tell it apart from one that was set.
 */
public interface CityProtoOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * name of the city
   * </pre>
   *
   * @return The name.
   */
  String getName();
  /**
   * <pre>
   * name of the city
   * </pre>
   *
   * @return The bytes for name.
   */
  ByteString
      getNameBytes();

  /**
   * <pre>
   * related country
   * </pre>
   *
   * @return Whether the country field is set.
   */
  boolean hasCountry();
  /**
   * <pre>
   * related country
   * </pre>
   *
   * @return The country.
   */
  CountryProto getCountry();

  /**
   * <pre>
   * geolocation information
   * </pre>
   *
   * @return The latitude.
   */
  double getLatitude();

  /**
   * @return The longitude.
   */
  double getLongitude();
}
