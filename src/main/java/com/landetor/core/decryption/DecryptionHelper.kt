/*
 * Turns a Base64 feed back into text with a passphrase, deriving the key from the feed's own salt.
 */
package com.landetor.core.decryption

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Decrypts the data feeds. A feed is Base64 of salt (16 bytes), IV (12 bytes) and AES-256-GCM ciphertext with its
 * tag; the key is PBKDF2WithHmacSHA1 of the passphrase over the salt, 10000 iterations.
 */
@Singleton
class DecryptionHelper @Inject constructor() {

    /**
     * Returns the UTF-8 text, or null when the data is not such a feed or the passphrase does not open it.
     */
    fun decrypt(data: String, key: String): String? {
        return try {
            val bytes = Base64.decode(data, Base64.DEFAULT)
            // A payload shorter than 16 bytes throws here and comes back as null.
            val salt = bytes.copyOfRange(0, SALT_SIZE)
            val keySpec = PBEKeySpec(key.toCharArray(), salt, ITERATIONS, KEY_BITS)
            // The key is derived anew on every call, with 10000 HMAC-SHA1 rounds and nothing
            // cached.
            val secret = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(keySpec).encoded
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(
                Cipher.DECRYPT_MODE,
                SecretKeySpec(secret, "AES"),
                GCMParameterSpec(TAG_BITS, bytes, SALT_SIZE, IV_SIZE)
            )
            // Example: 100 decoded bytes leave 72 for ciphertext and tag, which gives 56 bytes of
            // text; a wrong passphrase or a changed byte fails the tag check and throws.
            val plain = cipher.doFinal(bytes, SALT_SIZE + IV_SIZE, bytes.size - SALT_SIZE - IV_SIZE)
            String(plain, Charsets.UTF_8)
        } catch (e: Exception) {
            null
        }
    }

    private companion object {
        const val SALT_SIZE = 16
        const val IV_SIZE = 12
        const val ITERATIONS = 10000
        const val KEY_BITS = 256
        const val TAG_BITS = 128
    }
}
