/*
 * Hides strings by XOR-ing their bytes with a repeating key phrase and Base64-encoding the result.
 * decode undoes the Base64 step, then applies the same XOR, since XOR with the same key reverses
 * itself.
 */
package unnamed;

import com.badlogic.gdx.utils.Base64Coder;

import java.io.UnsupportedEncodingException;

public final class XorCipher
{
    public static final XorCipher INSTANCE = new XorCipher();

    private XorCipher()
    {
    }

    /**
     * The input is turned into bytes with the platform's default charset before the XOR.
     */
    public static String encode(String input, String keyPhrase) throws UnsupportedEncodingException
    {
        return Base64Coder.encodeString(xor(input.getBytes(), keyPhrase));
    }

    public static String decode(String input, String keyPhrase) throws UnsupportedEncodingException
    {
        byte[] inputAsBytes = Base64Coder.decode(input);
        return xor(inputAsBytes, keyPhrase);
    }

    private static String xor(byte[] inputAsBytes, String keyPhrase) throws UnsupportedEncodingException
    {
        byte[] output = new byte[inputAsBytes
                .length];

        // Concatenating with "" turns a null key into the text "null" rather than throwing.
        byte[] keyPhraseAsBytes = (keyPhrase + "").getBytes();

        for(int i = 0, keyPhrasePosition = 0; i < inputAsBytes
                .length; i++)
        {
            // loop thru the phrase, a bit like a cog, turning on the input's axle...

            output[i] = (byte) (inputAsBytes[i] ^ keyPhraseAsBytes[keyPhrasePosition]);
            keyPhrasePosition++;
            // The key repeats over the input. With 5 input bytes and a 3-byte key, the key
            // positions used are 0, 1, 2, 0, 1.
            if(keyPhrasePosition >= keyPhraseAsBytes.length)
            {
                // back to the start of the key...
                keyPhrasePosition = 0;
            }
        }

        // The XOR output is read as UTF-8 text; encode then Base64-encodes that string.
        return new String(output, "UTF-8");
    }
}
