/*
 * Produces a device id by hashing a fresh random UUID string with SHA-256 and reshaping the first
 * 16 digest bytes into a UUID marked as version 5. The work runs inside a cold flow, so nothing
 * happens until collection. A missing digest algorithm surfaces as the gateway's own exception.
 */
package com.velvivia.vpnsdk.data.gateway

import com.velvivia.vpnsdk.domain.gateway.UuidGeneratorGateway
import com.velvivia.vpnsdk.domain.value.DeviceUniqueId

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

private const val ALGORITHM = "SHA-256"

class UuidV5UuidGeneratorGateway : UuidGeneratorGateway {

    /**
     * Implementation of generating UuidV5-type format
     *
     * Finds the SHA-256 Digest from "ALGORITHM" and then returns it as UuidV5
     *
     */
    private fun generateFromString(input: String): UUID {

        val messageDigest = MessageDigest.getInstance(ALGORITHM)
        val data = messageDigest.digest(input.toByteArray())
        val msb = data.peekLong(0)
        val lsb = data.peekLong(8)

        // Bits 12 to 15 of msb are cleared and 5 is ORed in as the version. lsb loses its top two
        // bits and gains the top bit, which gives variant bits 10.
        return UUID(msb and 0x0000_0000_0000_F000L.inv() or 0x5000,
            lsb and 0x3FFF_FFFF_FFFF_FFFF or Long.MIN_VALUE)
    }

    private fun ByteArray.peekLong(start: Int): Long {
        var result = 0L
        (start..start + 7).forEach {
            // Each step shifts in one byte, big-endian. Masking with 0xff stops a negative byte
            // such as -1 from sign-extending to all ones.
            result = result shl 8 or (this[it].toLong() and 0xff)
        }
        return result
    }

    override fun generateNewUuid(): Flow<DeviceUniqueId> = flow {
        val v4Uuid = UUID.randomUUID().toString()
        try {
            emit(
                generateFromString(v4Uuid).toString().let {
                    DeviceUniqueId(it)
                }
            )

        } catch (exception: Exception) {
            throw when (exception) {
                /**
                 * Thrown when the SHA-256 digest algorithm is not available.
                 */
                is NoSuchAlgorithmException -> UuidGeneratorGateway.MissingSha256Exception()
                else -> exception
            }
        }
    }

}
