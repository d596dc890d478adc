package app.account

import com.velvivia.vpnsdk.domain.gateway.UuidGeneratorGateway
import vpn.config.DeviceId
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VpnUuidGenerator : UuidGeneratorGateway {
  override fun generateUuid(): Flow<DeviceId> = flow {
    val name = UUID.randomUUID().toString()
    try {
      emit(DeviceId(name.toUuid().toString()))
    } catch (exception: Exception) {
      // Only a missing SHA-256 is mapped to the gateway's own exception. Any other failure is
      // rethrown unchanged.
      throw when (exception) {
        is NoSuchAlgorithmException -> UuidGeneratorGateway.MissingSha256Exception()
        else -> exception
      }
    }
  }

  /**
   * Compute name-based UUID with SHA-256 hash method.
   *
   * @receiver String used to generate the UUID
   * @return UUID generated from the name-based string
   * @throws NoSuchAlgorithmException if the JVM does not contain the SHA-256 algorithm
   */
  private fun String.toUuid(): UUID {
    val digest = MessageDigest.getInstance("SHA-256")
      .digest(toByteArray(Charsets.UTF_8))
    // The first 8 digest bytes form the high half and the next 8 the low half. The remaining 16
    // bytes of the 32-byte SHA-256 digest are ignored.
    val high = digest.bytesToLong(0)
    val low = digest.bytesToLong(8)
    // The version nibble is set to 5, and the top two bits of the low half are set to 10 for the
    // IETF variant.
    return UUID(
      // Clear the version
      high and (0xf000L.inv()) or 0x5000L,
      // Clear variant, and set to IETF variant
      low and (0x4000000000000000L.inv()) or Long.MIN_VALUE
    )
  }

  private fun ByteArray.bytesToLong(index: Int): Long {
    var result = 0L
    for (i in index..(index + 7)) {
      // Masking with 0xff stops sign extension, so byte -1 adds 0xff rather than 64 one bits.
      result = (result shl 8) or (get(i).toLong() and 0xffL)
    }
    return result
  }
}
