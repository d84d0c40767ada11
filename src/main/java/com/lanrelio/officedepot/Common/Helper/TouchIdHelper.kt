/*
 * Checks whether biometric sign-in is possible and lazily builds the crypto objects a prompt can
 * be tied to: an AES/CBC/PKCS7 cipher and an Android Keystore key usable only after the user
 * authenticates.
 */
package com.lanrelio.officedepot.Common.Helper

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.biometric.BiometricManager
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

/**
 * Fingerprint sign-in: tells whether the device can use it, and gives the cipher and the key the
 * prompt is tied to on older systems.
 */
class TouchIdHelper {

    val cipher: Cipher? by lazy {
        try {
            // Any failure to get this transformation leaves cipher null, so callers have to check
            // it.
            Cipher.getInstance("${KeyProperties.KEY_ALGORITHM_AES}/${KeyProperties.BLOCK_MODE_CBC}/${KeyProperties.ENCRYPTION_PADDING_PKCS7}")
        } catch (e: Exception) {
            null
        }
    }

    val secretKey: SecretKey by lazy {
        // Built on first read. Unlike cipher, errors here are not caught and reach the caller, and
        // each helper whose secretKey is read generates a key again under KEY_NAME.
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        keyGenerator.init(
            KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setUserAuthenticationRequired(true)
                .build()
        )
        keyGenerator.generateKey()
    }

    /**
     * BIOMETRIC_WEAK accepts any enrolled biometric; missing hardware or nothing enrolled gives
     * false.
     */
    fun isTouchIDAvailable(context: Context): Boolean =
        BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS

    companion object {
        private const val KEY_NAME = "touch_id_key"
    }
}
