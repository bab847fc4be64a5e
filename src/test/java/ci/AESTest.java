/*
 * Checks an AES round trip, and that failed decodes return null and append lines to the shared
 * status text.
 */
package ci;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class AESTest
{
    @Test
    public void encodesAndDecodes()
    {
        byte[] salt = "salt".getBytes();
        String code = new String(AES.encode(salt, 1000, "secret", "hello".getBytes()));
        assertEquals("hello", new String(AES.decode(salt, 1000, "secret", code)));
        assertNull(AES.decode(salt, 1000, "other", code));
        assertEquals("Wrong Password!\n", main.statustext);
        // Trimming four leading characters corrupts the input, adding a second status line.
        assertNull(AES.decode(salt, 1000, "secret", code.substring(4)));
        assertEquals(2, main.statustext.split("\n").length);
    }
}
