package com.velvivia.vpnsdk.data;

/**
 * Protobuf type {@code ActiveUserSessionProto}
 */
public  final class ActiveUserSessionProto extends
    com.google.protobuf.GeneratedMessageLite<
        ActiveUserSessionProto, ActiveUserSessionProto.Builder> implements
    // @@protoc_insertion_point(message_implements:ActiveUserSessionProto)
    ActiveUserSessionProtoOrBuilder {
  private ActiveUserSessionProto() {
    refreshToken_ = "";
    accessToken_ = "";
    engagementId_ = "";
  }
  private int optionalVpnCredentialsCase_ = 0;
  private java.lang.Object optionalVpnCredentials_;
  public enum OptionalVpnCredentialsCase {
    VPNCREDENTIALS(5),
    OPTIONALVPNCREDENTIALS_NOT_SET(0);
    private final int value;
    private OptionalVpnCredentialsCase(int value) {
      this.value = value;
    }
    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static OptionalVpnCredentialsCase valueOf(int value) {
      return forNumber(value);
    }

    public static OptionalVpnCredentialsCase forNumber(int value) {
      switch (value) {
        case 5: return VPNCREDENTIALS;
        case 0: return OPTIONALVPNCREDENTIALS_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  @java.lang.Override
  public OptionalVpnCredentialsCase
      getOptionalVpnCredentialsCase() {
    return OptionalVpnCredentialsCase.forNumber(
        optionalVpnCredentialsCase_);
  }

  private void clearOptionalVpnCredentials() {
    optionalVpnCredentialsCase_ = 0;
    optionalVpnCredentials_ = null;
  }

  public static final int REFRESHTOKEN_FIELD_NUMBER = 1;
  private java.lang.String refreshToken_;
  /**
   * <code>string refreshToken = 1;</code>
   */
  @java.lang.Override
  public java.lang.String getRefreshToken() {
    return refreshToken_;
  }
  /**
   * <code>string refreshToken = 1;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getRefreshTokenBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(refreshToken_);
  }
  /**
   * <code>string refreshToken = 1;</code>
   */
  private void setRefreshToken(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    refreshToken_ = value;
  }
  /**
   * <code>string refreshToken = 1;</code>
   */
  private void clearRefreshToken() {
    
    refreshToken_ = getDefaultInstance().getRefreshToken();
  }
  /**
   * <code>string refreshToken = 1;</code>
   */
  private void setRefreshTokenBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    refreshToken_ = value.toStringUtf8();
  }

  public static final int EXPIRES_FIELD_NUMBER = 2;
  private long expires_;
  /**
   * <code>int64 expires = 2;</code>
   */
  @java.lang.Override
  public long getExpires() {
    return expires_;
  }
  /**
   * <code>int64 expires = 2;</code>
   */
  private void setExpires(long value) {
    
    expires_ = value;
  }
  /**
   * <code>int64 expires = 2;</code>
   */
  private void clearExpires() {
    
    expires_ = 0L;
  }

  public static final int ACCESSTOKEN_FIELD_NUMBER = 3;
  private java.lang.String accessToken_;
  /**
   * <code>string accessToken = 3;</code>
   */
  @java.lang.Override
  public java.lang.String getAccessToken() {
    return accessToken_;
  }
  /**
   * <code>string accessToken = 3;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAccessTokenBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(accessToken_);
  }
  /**
   * <code>string accessToken = 3;</code>
   */
  private void setAccessToken(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    accessToken_ = value;
  }
  /**
   * <code>string accessToken = 3;</code>
   */
  private void clearAccessToken() {
    
    accessToken_ = getDefaultInstance().getAccessToken();
  }
  /**
   * <code>string accessToken = 3;</code>
   */
  private void setAccessTokenBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    accessToken_ = value.toStringUtf8();
  }

  public static final int USERACCOUNT_FIELD_NUMBER = 4;
  private UserAccountProto userAccount_;
  /**
   * <code>.UserAccountProto userAccount = 4;</code>
   */
  @java.lang.Override
  public boolean hasUserAccount() {
    return userAccount_ != null;
  }
  /**
   * <code>.UserAccountProto userAccount = 4;</code>
   */
  @java.lang.Override
  public UserAccountProto getUserAccount() {
    return userAccount_ == null ? UserAccountProto.getDefaultInstance() : userAccount_;
  }
  /**
   * <code>.UserAccountProto userAccount = 4;</code>
   */
  private void setUserAccount(UserAccountProto value) {
    if (value == null) {
      throw new NullPointerException();
    }
    userAccount_ = value;
    
    }
  /**
   * <code>.UserAccountProto userAccount = 4;</code>
   */
  private void mergeUserAccount(UserAccountProto value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (userAccount_ != null &&
        userAccount_ != UserAccountProto.getDefaultInstance()) {
      userAccount_ =
        UserAccountProto.newBuilder(userAccount_).mergeFrom(value).buildPartial();
    } else {
      userAccount_ = value;
    }
    
  }
  /**
   * <code>.UserAccountProto userAccount = 4;</code>
   */
  private void clearUserAccount() {  userAccount_ = null;
    
  }

  public static final int VPNCREDENTIALS_FIELD_NUMBER = 5;
  /**
   * <code>.VpnCredentialsProto vpnCredentials = 5;</code>
   */
  @java.lang.Override
  public boolean hasVpnCredentials() {
    return optionalVpnCredentialsCase_ == 5;
  }
  /**
   * <code>.VpnCredentialsProto vpnCredentials = 5;</code>
   */
  @java.lang.Override
  public VpnCredentialsProto getVpnCredentials() {
    if (optionalVpnCredentialsCase_ == 5) {
       return (VpnCredentialsProto) optionalVpnCredentials_;
    }
    return VpnCredentialsProto.getDefaultInstance();
  }
  /**
   * <code>.VpnCredentialsProto vpnCredentials = 5;</code>
   */
  private void setVpnCredentials(VpnCredentialsProto value) {
    if (value == null) {
      throw new NullPointerException();
    }
    optionalVpnCredentials_ = value;
    optionalVpnCredentialsCase_ = 5;
  }
  /**
   * <code>.VpnCredentialsProto vpnCredentials = 5;</code>
   */
  private void mergeVpnCredentials(VpnCredentialsProto value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (optionalVpnCredentialsCase_ == 5 &&
        optionalVpnCredentials_ != VpnCredentialsProto.getDefaultInstance()) {
      optionalVpnCredentials_ = VpnCredentialsProto.newBuilder((VpnCredentialsProto) optionalVpnCredentials_)
          .mergeFrom(value).buildPartial();
    } else {
      optionalVpnCredentials_ = value;
    }
    optionalVpnCredentialsCase_ = 5;
  }
  /**
   * <code>.VpnCredentialsProto vpnCredentials = 5;</code>
   */
  private void clearVpnCredentials() {
    if (optionalVpnCredentialsCase_ == 5) {
      optionalVpnCredentialsCase_ = 0;
      optionalVpnCredentials_ = null;
    }
  }

  public static final int ENGAGEMENTID_FIELD_NUMBER = 7;
  private java.lang.String engagementId_;
  /**
   * <code>string engagementId = 7;</code>
   */
  @java.lang.Override
  public java.lang.String getEngagementId() {
    return engagementId_;
  }
  /**
   * <code>string engagementId = 7;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getEngagementIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(engagementId_);
  }
  /**
   * <code>string engagementId = 7;</code>
   */
  private void setEngagementId(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    engagementId_ = value;
  }
  /**
   * <code>string engagementId = 7;</code>
   */
  private void clearEngagementId() {
    
    engagementId_ = getDefaultInstance().getEngagementId();
  }
  /**
   * <code>string engagementId = 7;</code>
   */
  private void setEngagementIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    engagementId_ = value.toStringUtf8();
  }

  public static ActiveUserSessionProto parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ActiveUserSessionProto parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ActiveUserSessionProto parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ActiveUserSessionProto parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ActiveUserSessionProto parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ActiveUserSessionProto parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ActiveUserSessionProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ActiveUserSessionProto parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ActiveUserSessionProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ActiveUserSessionProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ActiveUserSessionProto parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ActiveUserSessionProto parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ActiveUserSessionProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code ActiveUserSessionProto}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ActiveUserSessionProto, Builder> implements
      // @@protoc_insertion_point(builder_implements:ActiveUserSessionProto)
      ActiveUserSessionProtoOrBuilder {
    // Construct using ActiveUserSessionProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string refreshToken = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getRefreshToken() {
      return instance.getRefreshToken();
    }
    /**
     * <code>string refreshToken = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRefreshTokenBytes() {
      return instance.getRefreshTokenBytes();
    }
    /**
     * <code>string refreshToken = 1;</code>
     */
    public Builder setRefreshToken(
        java.lang.String value) {
      copyOnWrite();
      instance.setRefreshToken(value);
      return this;
    }
    /**
     * <code>string refreshToken = 1;</code>
     */
    public Builder clearRefreshToken() {
      copyOnWrite();
      instance.clearRefreshToken();
      return this;
    }
    /**
     * <code>string refreshToken = 1;</code>
     */
    public Builder setRefreshTokenBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRefreshTokenBytes(value);
      return this;
    }

    /**
     * <code>int64 expires = 2;</code>
     */
    @java.lang.Override
    public long getExpires() {
      return instance.getExpires();
    }
    /**
     * <code>int64 expires = 2;</code>
     */
    public Builder setExpires(long value) {
      copyOnWrite();
      instance.setExpires(value);
      return this;
    }
    /**
     * <code>int64 expires = 2;</code>
     */
    public Builder clearExpires() {
      copyOnWrite();
      instance.clearExpires();
      return this;
    }

    /**
     * <code>string accessToken = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getAccessToken() {
      return instance.getAccessToken();
    }
    /**
     * <code>string accessToken = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAccessTokenBytes() {
      return instance.getAccessTokenBytes();
    }
    /**
     * <code>string accessToken = 3;</code>
     */
    public Builder setAccessToken(
        java.lang.String value) {
      copyOnWrite();
      instance.setAccessToken(value);
      return this;
    }
    /**
     * <code>string accessToken = 3;</code>
     */
    public Builder clearAccessToken() {
      copyOnWrite();
      instance.clearAccessToken();
      return this;
    }
    /**
     * <code>string accessToken = 3;</code>
     */
    public Builder setAccessTokenBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAccessTokenBytes(value);
      return this;
    }

    /**
     * <code>.UserAccountProto userAccount = 4;</code>
     */
    @java.lang.Override
    public boolean hasUserAccount() {
      return instance.hasUserAccount();
    }
    /**
     * <code>.UserAccountProto userAccount = 4;</code>
     */
    @java.lang.Override
    public UserAccountProto getUserAccount() {
      return instance.getUserAccount();
    }
    /**
     * <code>.UserAccountProto userAccount = 4;</code>
     */
    public Builder setUserAccount(UserAccountProto value) {
      copyOnWrite();
      instance.setUserAccount(value);
      return this;
      }
    /**
     * <code>.UserAccountProto userAccount = 4;</code>
     */
    public Builder setUserAccount(
        UserAccountProto.Builder builderForValue) {
      copyOnWrite();
      instance.setUserAccount(builderForValue.build());
      return this;
    }
    /**
     * <code>.UserAccountProto userAccount = 4;</code>
     */
    public Builder mergeUserAccount(UserAccountProto value) {
      copyOnWrite();
      instance.mergeUserAccount(value);
      return this;
    }
    /**
     * <code>.UserAccountProto userAccount = 4;</code>
     */
    public Builder clearUserAccount() {  copyOnWrite();
      instance.clearUserAccount();
      return this;
    }

    /**
     * <code>.VpnCredentialsProto vpnCredentials = 5;</code>
     */
    @java.lang.Override
    public boolean hasVpnCredentials() {
      return instance.hasVpnCredentials();
    }
    /**
     * <code>.VpnCredentialsProto vpnCredentials = 5;</code>
     */
    @java.lang.Override
    public VpnCredentialsProto getVpnCredentials() {
      return instance.getVpnCredentials();
    }
    /**
     * <code>.VpnCredentialsProto vpnCredentials = 5;</code>
     */
    public Builder setVpnCredentials(VpnCredentialsProto value) {
      copyOnWrite();
      instance.setVpnCredentials(value);
      return this;
    }
    /**
     * <code>.VpnCredentialsProto vpnCredentials = 5;</code>
     */
    public Builder setVpnCredentials(
        VpnCredentialsProto.Builder builderForValue) {
      copyOnWrite();
      instance.setVpnCredentials(builderForValue.build());
      return this;
    }
    /**
     * <code>.VpnCredentialsProto vpnCredentials = 5;</code>
     */
    public Builder mergeVpnCredentials(VpnCredentialsProto value) {
      copyOnWrite();
      instance.mergeVpnCredentials(value);
      return this;
    }
    /**
     * <code>.VpnCredentialsProto vpnCredentials = 5;</code>
     */
    public Builder clearVpnCredentials() {  copyOnWrite();
      instance.clearVpnCredentials();
      return this;
    }

    /**
     * <code>string engagementId = 7;</code>
     */
    @java.lang.Override
    public java.lang.String getEngagementId() {
      return instance.getEngagementId();
    }
    /**
     * <code>string engagementId = 7;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getEngagementIdBytes() {
      return instance.getEngagementIdBytes();
    }
    /**
     * <code>string engagementId = 7;</code>
     */
    public Builder setEngagementId(
        java.lang.String value) {
      copyOnWrite();
      instance.setEngagementId(value);
      return this;
    }
    /**
     * <code>string engagementId = 7;</code>
     */
    public Builder clearEngagementId() {
      copyOnWrite();
      instance.clearEngagementId();
      return this;
    }
    /**
     * <code>string engagementId = 7;</code>
     */
    public Builder setEngagementIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setEngagementIdBytes(value);
      return this;
    }

    @java.lang.Override
    public OptionalVpnCredentialsCase
        getOptionalVpnCredentialsCase() {
      return instance.getOptionalVpnCredentialsCase();
    }

    public Builder clearOptionalVpnCredentials() {
      copyOnWrite();
      instance.clearOptionalVpnCredentials();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:ActiveUserSessionProto)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ActiveUserSessionProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "optionalVpnCredentials_",
            "optionalVpnCredentialsCase_",
            "refreshToken_",
            "expires_",
            "accessToken_",
            "userAccount_",
            com.velvivia.vpnsdk.data.VpnCredentialsProto.class,
            "engagementId_",
          };
          java.lang.String info =
              "\u0000\u0006\u0001\u0000\u0001\u0007\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0002" +
              "\u0003\u0208\u0004\t\u0005<\u0000\u0007\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ActiveUserSessionProto> parser = PARSER;
        if (parser == null) {
          synchronized (ActiveUserSessionProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ActiveUserSessionProto>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:ActiveUserSessionProto)
  private static final ActiveUserSessionProto DEFAULT_INSTANCE;
  static {
    // New instances are implicitly initialized with the default value.
    ActiveUserSessionProto defaultInstance = new ActiveUserSessionProto();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      ActiveUserSessionProto.class, defaultInstance);
  }

  public static ActiveUserSessionProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ActiveUserSessionProto> PARSER;

  public static com.google.protobuf.Parser<ActiveUserSessionProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
