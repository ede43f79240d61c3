/*
 * Declares decryption of an encrypted string using a key, a salt and an iv, returning the result
 * as a String.
 */
package app.ride.vehicleposition;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public interface Decryptor {
   /**
    * Failures surface as the four checked key, algorithm-parameter, padding and block-size
    * exceptions.
    */
   String decrypt(String encryptedData, String key, String salt, String iv) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException;
}
