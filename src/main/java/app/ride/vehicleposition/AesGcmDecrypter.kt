package app.ride.vehicleposition

import android.util.Base64
import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Decrypt firebase data encrypted in AES GCM format.
 *
 * @param base64Decoder The [Base64] byte array decoder.
 */
class AesGcmDecrypter(
    private val base64Decoder: (String) -> ByteArray = { Base64.decode(it, Base64.DEFAULT) }
) : Decryptor {

    // The cipher is initialized again inside every decrypt call, so no key or IV carries over from
    // an earlier call.
    private val cipher = Cipher.getInstance("AES/GCM/NoPadding")

    private fun String.decodeBase64(): ByteArray = base64Decoder(this)

    private fun String.buildKey(): Key {
        // truncate or zero-pad the key to 16 bytes (128 bits)
        val decodedKey = decodeBase64().copyOf(16)
        return SecretKeySpec(decodedKey, "AES")
    }

    /**
     * Decrypts AES_GCM encrypted data.
     *
     * @param iv Initialization vector.
     * @param tag Authentication tag.
     * @param encryptionKey Encryption key.
     * @param encrypted Encrypted data.
     *
     * @return Decrypted input string.
     */
    override fun decrypt(
        iv: String,
        tag: String,
        encryptionKey: String,
        encrypted: String
    ): String {
        cipher.init(
            Cipher.DECRYPT_MODE,
            encryptionKey.buildKey(),
            GCMParameterSpec(128, iv.decodeBase64())
        )
        // The JCE GCM cipher expects the tag after the ciphertext. doFinal checks it and throws
        // instead of returning bytes when data, IV or key do not match.
        val decrypted = cipher.doFinal(encrypted.decodeBase64() + tag.decodeBase64())

        return String(decrypted, Charsets.UTF_8)
    }
}
