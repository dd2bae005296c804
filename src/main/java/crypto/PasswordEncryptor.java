/*
 * Turns a password into the lowercase hex of the MD5 digest of its UTF-8 bytes, so the 16-byte
 * digest always becomes 32 characters.
 */
package crypto;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 密码摘要:密码不以明文发送,发送其 MD5 值(32 位小写十六进制)。
 */
public class PasswordEncryptor {

    public static String encrypt(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                // Masking turns the byte into an int from 0 to 255, so -1 becomes 255 and prints
                // as "ff", and %02x pads 10 to "0a".
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
