package com.velvivia.vpnsdk.data.repository

import android.content.Context
import com.vallazo.nativencrkeyption.Encrypter
import com.velvivia.vpnsdk.data.VpnCredentialsProto

fun String.decrypt(context: Context): String = Encrypter.decryptBase64Encoded(context, this)

fun String.encrypt(context: Context): String = Encrypter.encryptAndBase64Encode(context, this)

/**
 * Identity check: only the shared default object itself matches, not merely an equal message.
 */
fun VpnCredentialsProto.isDefaultInstance() = this === VpnCredentialsProto.getDefaultInstance()
