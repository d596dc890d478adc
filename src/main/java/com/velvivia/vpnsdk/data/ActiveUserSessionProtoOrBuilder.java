package com.velvivia.vpnsdk.data;

/**
 * Read side shared by the message and its Builder, so either can be read. The message getters
 * never return null: an unset userAccount or vpnCredentials reads as the default instance, so
 * check has... first.
 */
public interface ActiveUserSessionProtoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:ActiveUserSessionProto)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string refreshToken = 1;</code>
   */
  java.lang.String getRefreshToken();
  /**
   * <code>string refreshToken = 1;</code>
   */
  com.google.protobuf.ByteString
      getRefreshTokenBytes();

  /**
   * <code>int64 expires = 2;</code>
   */
  long getExpires();

  /**
   * <code>string accessToken = 3;</code>
   */
  java.lang.String getAccessToken();
  /**
   * <code>string accessToken = 3;</code>
   */
  com.google.protobuf.ByteString
      getAccessTokenBytes();

  /**
   * <code>.UserAccountProto userAccount = 4;</code>
   */
  boolean hasUserAccount();
  /**
   * <code>.UserAccountProto userAccount = 4;</code>
   */
  UserAccountProto getUserAccount();

  /**
   * <code>.VpnCredentialsProto vpnCredentials = 5;</code>
   */
  boolean hasVpnCredentials();
  /**
   * <code>.VpnCredentialsProto vpnCredentials = 5;</code>
   */
  VpnCredentialsProto getVpnCredentials();

  /**
   * <code>string engagementId = 7;</code>
   */
  java.lang.String getEngagementId();
  /**
   * <code>string engagementId = 7;</code>
   */
  com.google.protobuf.ByteString
      getEngagementIdBytes();

  /**
   * Returns VPNCREDENTIALS exactly when hasVpnCredentials() is true.
   */
  public ActiveUserSessionProto.OptionalVpnCredentialsCase getOptionalVpnCredentialsCase();
}
