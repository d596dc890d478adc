package com.velvivia.vpnsdk.data;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by CountryProto and its Builder. Name and code start as empty strings and setters reject
 * null, so these getters never return null.
 */
public interface CountryProtoOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * name of the country
   * </pre>
   *
   * @return The name.
   */
  String getName();
  /**
   * <pre>
   * name of the country
   * </pre>
   *
   * @return The bytes for name.
   */
  ByteString
      getNameBytes();

  /**
   * <pre>
   * country code
   * </pre>
   *
   * @return The code.
   */
  String getCode();
  /**
   * <pre>
   * country code
   * </pre>
   *
   * @return The bytes for code.
   */
  ByteString
      getCodeBytes();
}
