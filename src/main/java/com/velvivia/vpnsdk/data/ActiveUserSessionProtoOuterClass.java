/*
 * Non-instantiable holder whose extension registration method adds nothing to the given registry.
 */
package com.velvivia.vpnsdk.data;

public final class ActiveUserSessionProtoOuterClass {
  private ActiveUserSessionProtoOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
