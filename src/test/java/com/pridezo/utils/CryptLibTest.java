/*
 * Tests CryptLib's random-IV encryption under Robolectric: one text encrypted twice under one key
 * gives two different ciphertexts that both decrypt back, and decrypting under another key fails
 * the AEAD tag check.
 */
package com.pridezo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import javax.crypto.AEADBadTagException;

@RunWith(RobolectricTestRunner.class)
public class CryptLibTest {

    @Test
    public void roundTripWithFreshIvEachTime() throws Exception {
        // Quotes, a comma and a non-ASCII letter check that such characters survive the round trip
        // unchanged.
        String plain = "{\"package\":\"com.pridezo\",\"star\":2,\"text\":\"trop lent, ça\"}";
        CryptLib cryptLib = new CryptLib();
        String first = cryptLib.encryptPlainTextWithRandomIV(plain, "key");
        String second = cryptLib.encryptPlainTextWithRandomIV(plain, "key");

        assertNotEquals(first, second);
        assertEquals(plain, cryptLib.decryptCipherTextWithRandomIV(first, "key"));
        // A fresh instance decrypts too, so decryption needs nothing kept in the instance that
        // encrypted.
        assertEquals(plain, new CryptLib().decryptCipherTextWithRandomIV(second, "key"));
    }

    @Test(expected = AEADBadTagException.class)
    public void wrongKeyFails() throws Exception {
        CryptLib cryptLib = new CryptLib();
        cryptLib.decryptCipherTextWithRandomIV(cryptLib.encryptPlainTextWithRandomIV("hello", "right"), "wrong");
    }
}
