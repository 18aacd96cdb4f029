// SKELETON (compile-only placeholder; the part owner replaces it)
package com.pridezo.utils;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public class CryptLib {
    public CryptLib() throws NoSuchAlgorithmException, NoSuchPaddingException { }
    public String encryptPlainTextWithRandomIV(String plainText, String key) throws Exception { return plainText; }
    public String decryptCipherTextWithRandomIV(String cipherText, String key) throws Exception { return cipherText; }
}
