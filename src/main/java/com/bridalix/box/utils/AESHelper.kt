/*
 * Encrypts and decrypts text with AES in CBC mode and PKCS5 padding, taking the key and IV as
 * UTF-8 strings and passing ciphertext as single-line Base64. Text from encrypt comes back through
 * decrypt only with the same key and IV. Each call builds its own Cipher, so calls share no state.
 */
package com.bridalix.box.utils

import android.util.Base64

import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AESHelper {

    private const val CHARSET = "UTF-8"
    private const val ALGORITHM = "AES"
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun encrypt(content: String, key: String, iv: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        // The key's UTF-8 bytes are used directly as the AES key, so they must be 16, 24 or 32
        // bytes long; for example, a 16-character ASCII key gives AES-128.
        val secretKey = SecretKeySpec(key.toByteArray(Charset.forName(CHARSET)), ALGORITHM)
        // CBC needs a 16-byte IV, so init throws unless the IV string encodes to exactly 16 UTF-8
        // bytes.
        val ivParameterSpec = IvParameterSpec(iv.toByteArray(Charset.forName(CHARSET)))
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec)
        val encryptedBytes = cipher.doFinal(content.toByteArray(Charset.forName(CHARSET)))
        return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun decrypt(encryptedContent: String, key: String, iv: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        val secretKey = SecretKeySpec(key.toByteArray(Charset.forName(CHARSET)), ALGORITHM)
        val ivParameterSpec = IvParameterSpec(iv.toByteArray(Charset.forName(CHARSET)))
        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec)
        // A wrong key or IV, or altered data, usually shows up here as BadPaddingException.
        val decryptedBytes = cipher.doFinal(Base64.decode(encryptedContent, Base64.NO_WRAP))
        return String(decryptedBytes!!, Charset.forName(CHARSET))
    }
}
