package com.tordaro.shipowner.host.backend;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The server side of the app's login crypto (backend stand-in, host side): the "auth" parameter is
 * Base64(RSA/ECB/PKCS1Padding) made with the public key the app ships (res/raw/rsa_public_key.pem); this holds the
 * matching private key (stubs/host/resources/keys/login_rsa_private_key.pem, or -Dhost.loginKey=FILE). Reply data
 * is encrypted with the per-call key the auth carries, as crypto.CryptoInit.decrypt reads it:
 * Base64(IV[16] || AES/CBC/PKCS5Padding(key's UTF-8 bytes, text)).
 */
final class LoginCrypto {

    static final String KEY_PATH = "stubs/host/resources/keys/login_rsa_private_key.pem";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static PrivateKey privateKey;

    private LoginCrypto() {
    }

    /** The auth parameter's plain text as its name=value pairs ("a=..&b=..&c=.."), or null when it doesn't decrypt. */
    static Map<String, String> openAuth(String auth) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey());
            String plain = new String(cipher.doFinal(Base64.getMimeDecoder().decode(auth)), StandardCharsets.UTF_8);
            Map<String, String> pairs = new LinkedHashMap<>();
            for (String pair : plain.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    pairs.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
            return pairs;
        } catch (Exception e) {
            Backend.log("auth does not decrypt: " + e);
            return null;
        }
    }

    /** text encrypted for CryptoInit.decrypt(data, key). */
    static String seal(String text, String key) throws Exception {
        byte[] iv = new byte[16];
        RANDOM.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(iv));
        byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        byte[] all = new byte[iv.length + sealed.length];
        System.arraycopy(iv, 0, all, 0, iv.length);
        System.arraycopy(sealed, 0, all, iv.length, sealed.length);
        return Base64.getEncoder().encodeToString(all);
    }

    private static synchronized PrivateKey privateKey() throws Exception {
        if (privateKey == null) {
            File f = keyFile();
            String pem = new String(Files.readAllBytes(f.toPath()), StandardCharsets.US_ASCII)
                    .replace("-----BEGIN PRIVATE KEY-----", "").replace("-----END PRIVATE KEY-----", "").replaceAll("\\s", "");
            privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(pem)));
        }
        return privateKey;
    }

    /** -Dhost.loginKey, else KEY_PATH under the working directory or one of its parents. */
    private static File keyFile() {
        String given = System.getProperty("host.loginKey");
        if (given != null && !given.isEmpty()) {
            return new File(given);
        }
        for (File dir = new File(System.getProperty("user.dir")).getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File f = new File(dir, KEY_PATH);
            if (f.isFile()) {
                return f;
            }
        }
        return new File(KEY_PATH);
    }
}
