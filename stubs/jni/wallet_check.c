/* Stand-in for the native library wallet_check that utils/JNIUtils loads: it returns the 3DES
 * key and IV that the service stand-in is started with (pom.xml, wallet.3des.key and .iv). */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_com_norvevio_norvevio_utils_JNIUtils_get3DESKey(JNIEnv *env, jclass cls, jobject context) {
    return (*env)->NewStringUTF(env, WALLET_3DES_KEY);
}

JNIEXPORT jstring JNICALL Java_com_norvevio_norvevio_utils_JNIUtils_get3DESVi(JNIEnv *env, jclass cls, jobject context) {
    return (*env)->NewStringUTF(env, WALLET_3DES_IV);
}
