/*
 * Encrypts data with the app's bundled RSA public key. The constructor reads and parses the key
 * once. encrypt then creates a new Cipher on each call, so calls share no cipher state, and
 * returns the ciphertext as Base64 text. With PKCS#1 v1.5 padding the plaintext must be at least
 * 11 bytes shorter than the key, for example at most 245 bytes for a 2048-bit key; otherwise
 * doFinal throws.
 */
package com.tordaro.shipowner.common.encrypt;

import android.content.Context;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.utils.Base64;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 公钥加密。公钥随应用发布(res/raw/rsa_public_key.pem,PEM 格式),私钥只在服务端。
 * 明文用 RSA/ECB/PKCS1Padding 加密,结果为 Base64 文本。
 */
public class RSAManager {

    public static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    public final PublicKey publicKey;

    public RSAManager(Context context) throws Exception {
        this.publicKey = loadPublicKey(context);
    }

    /**
     * 加密明文
     *
     * @param data 明文
     * @return Base64 编码的密文
     */
    public String encrypt(byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return Base64.encode(cipher.doFinal(data));
    }

    /**
     * 读取公钥文件,去掉首尾标记后解码
     */
    public static PublicKey loadPublicKey(Context context) throws Exception {
        // The resource is read whole in 1 KB chunks, and the stream is closed in finally even if a
        // read throws.
        InputStream in = context.getResources().openRawResource(R.raw.rsa_public_key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } finally {
            in.close();
        }
        String pem = new String(out.toByteArray(), StandardCharsets.UTF_8);
        // Removing the header, the footer and all whitespace, line breaks included, leaves only
        // the Base64 body. That body decodes to the X.509 SubjectPublicKeyInfo bytes that
        // X509EncodedKeySpec expects.
        String body = pem.replace("-----BEGIN PUBLIC KEY-----", "")
                .replace("-----END PUBLIC KEY-----", "")
                .replaceAll("\\s", "");
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64.decode(body));
        return KeyFactory.getInstance("RSA").generatePublic(keySpec);
    }
}
