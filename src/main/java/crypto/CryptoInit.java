/*
 * Creates a random key for each login and later decrypts the server's reply with it. generateKey
 * creates the shared SecureRandom on first use through init. decrypt splits the Base64-decoded
 * reply into its leading IV and the ciphertext, then runs AES/CBC with the key's UTF-8 bytes. The
 * same key string must be kept from generateKey until decrypt runs on that reply.
 */
package crypto;

import com.tordaro.shipowner.common.utils.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 登录应答数据的解密。每次登录生成一个 16 位的随机密钥,随 RSA 加密的登录参数发给服务端;
 * 服务端用它加密应答的 data: AES/CBC/PKCS5Padding,密钥为该字符串的 UTF-8 字节,
 * 随机的 16 字节 IV 放在密文之前,整体 Base64 编码。
 */
public class CryptoInit {

    public static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    public static final int KEY_LENGTH = 16;

    public static final int IV_LENGTH = 16;

    /**
     * 密钥字符只用字母和数字,放进 "a=..&b=..&c=.." 形式的参数中不会出错
     */
    public static final String KEY_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    /**
     * Shared by every call and created lazily by init, so generateKey needs no separate setup
     * call.
     */
    public static SecureRandom random;

    /**
     * 准备随机数生成器
     */
    public static synchronized void init() {
        if (random == null) {
            random = new SecureRandom();
        }
    }

    /**
     * 生成本次请求的密钥
     */
    public static String generateKey() {
        init();
        StringBuilder builder = new StringBuilder(KEY_LENGTH);
        for (int i = 0; i < KEY_LENGTH; i++) {
            // nextInt(62) picks an index from 0 to 61, so each of the 16 characters is an ASCII
            // letter or digit and the key's UTF-8 form is exactly 16 bytes, an AES-128 key.
            builder.append(KEY_CHARS.charAt(random.nextInt(KEY_CHARS.length())));
        }
        return builder.toString();
    }

    /**
     * 用本次请求的密钥解密应答数据
     *
     * @param data 应答中的 data(Base64 文本)
     * @param key  generateKey 生成的密钥
     * @return 明文;数据为空或解密失败时返回 null
     */
    public static String decrypt(Object data, String key) {
        if (data == null || key == null) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(data.toString());
            // At least one byte beyond the 16-byte IV is required; an input of exactly 16 bytes
            // carries no ciphertext and yields null.
            if (bytes == null || bytes.length <= IV_LENGTH) {
                return null;
            }
            byte[] iv = Arrays.copyOfRange(bytes, 0, IV_LENGTH);
            byte[] encrypted = Arrays.copyOfRange(bytes, IV_LENGTH, bytes.length);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv));
            return new String(cipher.doFinal(encrypted), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
