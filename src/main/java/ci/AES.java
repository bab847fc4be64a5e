/*
 * Wraps Encryptor's salted, iterated password encryption with Base64 text encoding. encode
 * encrypts bytes and then Base64-encodes the result into chars. decode reverses those steps. Both
 * methods are static and share no state; decode reports two kinds of failure by appending to
 * main.statustext.
 */
package ci;

import biz.source_code.base64Coder.Base64Coder;
import ext.Encryptor;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class AES 
{
       
       
    public static char[] encode(byte[] salt, int iterations, String password, byte[] text)
    {
        // Stays null if Encryptor.encrypt throws any of the caught exceptions.
        byte[] rawencryption = null;
        
        try 
        {      
            rawencryption = Encryptor.encrypt(salt, iterations, password, text);
        } 
        catch (NoSuchAlgorithmException ex) {} 
        catch (UnsupportedEncodingException ex) {} 
        catch (NoSuchPaddingException ex) {} 
        catch (InvalidKeyException ex) {} 
        catch (IllegalBlockSizeException ex) {} 
        catch (InvalidAlgorithmParameterException ex) {} 
        catch (BadPaddingException ex) {}
        
        
        char[] res = Base64Coder.encode(rawencryption);      
        rawencryption = null;
        return res;
        
    }
    
    public static byte[] decode(byte[] salt, int iterations, String password, String encodedtext)
   {
        
        // Base64 decoding must come first, because Encryptor.decrypt takes the raw bytes that
        // encode wrapped as text.
        byte[] rawencryption = Base64Coder.decode(encodedtext);
        
        // Stays null when any caught exception occurs, so callers get null rather than an
        // exception.
        byte[] rawdecryption = null;
        try 
        {
            rawdecryption = Encryptor.decrypt(salt, iterations, password, rawencryption);
        } 
        catch (NoSuchAlgorithmException ex) {} 
        catch (UnsupportedEncodingException ex) {} 
        catch (NoSuchPaddingException ex) {} 
        catch (InvalidKeyException ex) {} 
        catch (InvalidAlgorithmParameterException ex) {} 
        catch (IllegalBlockSizeException ex) { main.statustext += ex + "\n"; } 
        catch (BadPaddingException ex) 
        {
            // Only a padding failure is reported as a wrong password; the other caught exceptions
            // add nothing to the status text.
            main.statustext += "Wrong Password!\n";          
        } 
        rawencryption = null;
        return rawdecryption;
    }
    
    
           
}
