/*
 * Encrypts and decrypts bytes with AES in CBC mode with PKCS5 padding, deriving both key and IV
 * from a password by salted, iterated SHA-256; the public methods differ only in the cipher mode
 * they pass to the shared setup.
 */
package ext;

import java.io.UnsupportedEncodingException;
import java.security.*;

import javax.crypto.*;
import javax.crypto.spec.*;

public class Encryptor
{
    static Cipher cipher(int mode, byte[] salt, int iterations, String password)
        throws NoSuchAlgorithmException, UnsupportedEncodingException, NoSuchPaddingException,
        InvalidKeyException, InvalidAlgorithmParameterException
    {
        byte[] hash = password.getBytes("UTF-8");
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        // Each round hashes the salt followed by the previous hash; digest() resets state
        // afterwards, so 1000 iterations yields 1000 chained hashes.
        for (int i = 0; i < iterations; i++)
        {
            digest.update(salt);
            hash = digest.digest(hash);
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The 32-byte SHA-256 output is split: bytes 0-15 form the AES-128 key, bytes 16-31 the
        // IV.
        cipher.init(mode, new SecretKeySpec(hash, 0, 16, "AES"), new IvParameterSpec(hash, 16, 16));
        return cipher;
    }

    public static byte[] encrypt(byte[] salt, int iterations, String password, byte[] text)
        throws NoSuchAlgorithmException, UnsupportedEncodingException, NoSuchPaddingException,
        InvalidKeyException, IllegalBlockSizeException, InvalidAlgorithmParameterException, BadPaddingException
    {
        return cipher(Cipher.ENCRYPT_MODE, salt, iterations, password).doFinal(text);
    }

    public static byte[] decrypt(byte[] salt, int iterations, String password, byte[] data)
        throws NoSuchAlgorithmException, UnsupportedEncodingException, NoSuchPaddingException,
        InvalidKeyException, IllegalBlockSizeException, InvalidAlgorithmParameterException, BadPaddingException
    {
        return cipher(Cipher.DECRYPT_MODE, salt, iterations, password).doFinal(data);
    }
}
