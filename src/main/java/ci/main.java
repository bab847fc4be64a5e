/*
 * Runs AES encode or decode from positional arguments (mode, salt, iterations, password, input),
 * printing the result and then the shared status text.
 */
package ci;

public class main
{
    public static String statustext = "";

    public static void main(String[] args)
    {
        byte[] salt = args[1].getBytes();
        int iterations = Integer.parseInt(args[2]);
        // Any first argument except "encode" selects decoding.
        if (args[0].equals("encode"))
        {
            System.out.println(AES.encode(salt, iterations, args[3], args[4].getBytes()));
        }
        else
        {
            byte[] text = AES.decode(salt, iterations, args[3], args[4]);
            if (text != null)
            {
                System.out.println(new String(text));
            }
        }
        System.out.print(statustext);
    }
}
