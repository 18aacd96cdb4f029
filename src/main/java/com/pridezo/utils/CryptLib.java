package com.pridezo.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encryption of the feedback exchange: AES-256-GCM, the AES key being the SHA-256 of the key
 * string, a fresh random 12-byte IV per message, and the text sent as Base64 (no line breaks) of
 * IV followed by ciphertext and tag. A wrong key or altered text fails the tag check and throws.
 */
public class CryptLib {
    private static final int IV_LENGTH = 12;
    private final Cipher cipher;
    private final SecureRandom random = new SecureRandom();

    public CryptLib() throws NoSuchAlgorithmException, NoSuchPaddingException {
        cipher = Cipher.getInstance("AES/GCM/NoPadding");
    }

    public String encryptPlainTextWithRandomIV(String plainText, String key) throws Exception {
        byte[] iv = new byte[IV_LENGTH];
        random.nextBytes(iv);
        cipher.init(Cipher.ENCRYPT_MODE, aesKey(key), new GCMParameterSpec(128, iv));
        byte[] sealed = cipher.doFinal(plainText.getBytes("UTF-8"));
        byte[] out = new byte[IV_LENGTH + sealed.length];
        System.arraycopy(iv, 0, out, 0, IV_LENGTH);
        System.arraycopy(sealed, 0, out, IV_LENGTH, sealed.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public String decryptCipherTextWithRandomIV(String cipherText, String key) throws Exception {
        byte[] in = Base64.decode(cipherText.trim(), Base64.NO_WRAP);
        cipher.init(Cipher.DECRYPT_MODE, aesKey(key), new GCMParameterSpec(128, in, 0, IV_LENGTH));
        return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), "UTF-8");
    }

    private static SecretKeySpec aesKey(String key) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        return new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key.getBytes("UTF-8")), "AES");
    }
}
