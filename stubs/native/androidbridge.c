/*
 * Stand-in for libandroidbridge, strongSwan for Android's native part (charon and its JNI bridge),
 * which StrongSwanService loads. Off a device the Java stand-in CharonVpnService does the
 * engine's work, so this library only has to load.
 */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved)
{
	return JNI_VERSION_1_6;
}
