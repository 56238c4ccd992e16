package com.obtatix.zhuangjia.utils;

import org.apache.commons.codec.binary.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The platform API's AES envelope: request parameters go out as encAESCode(json) and the data of
 * each reply comes back as encAESCode(json). AES-128/CBC/PKCS5Padding, Base64 text (no line breaks).
 */
public class AESUtils {

    private static final byte[] KEY = "zhuangjia.api.k1".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "zhuangjia.api.iv".getBytes(StandardCharsets.UTF_8);

    /**
     * Encrypts the text; null stays null.
     */
    public static String encAESCode(String content) {
        if (content == null) {
            return null;
        }
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE).doFinal(content.getBytes(StandardCharsets.UTF_8));
            return new String(Base64.encodeBase64(out), StandardCharsets.US_ASCII);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Decrypts the text; an empty or undecodable value gives "".
     */
    public static String desAESCode(String content) {
        if (content == null || content.isEmpty()) {
            return "";
        }
        try {
            byte[] in = Base64.decodeBase64(content);
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(in), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return c;
    }
}
