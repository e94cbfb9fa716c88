package com.zenralix.matrix.cypher;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES over text: the key is made from a key string (its bytes, as ProtoUtils' own AES does), the
 * text is encrypted to bytes and decrypted back to text.
 */
public class AES {
    private Key key;

    public Key genKey(String keyText) {
        return new SecretKeySpec(keyText.getBytes(StandardCharsets.UTF_8), "AES");
    }

    public void setKey(Key key) {
        this.key = key;
    }

    public byte[] LBEEncrypt(String text) throws IOException {
        return run(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8));
    }

    public String LBEDecrypt(byte[] data) throws IOException {
        return new String(run(Cipher.DECRYPT_MODE, data), StandardCharsets.UTF_8);
    }

    private byte[] run(int mode, byte[] data) throws IOException {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, key);
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }
}
