/*
 * Hex and DES helpers. encrypt turns a UTF-8 string into DES/CBC/PKCS5-padded bytes, and encode or
 * bytesToHex turns those bytes into lower-case hex. decrypt reverses the chain by parsing the hex
 * back to bytes before deciphering.
 */
package com.tordabex.util;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class CryptoUtils {

  // DES/CBC with the key bytes also used as IV

  public static byte[] hexToBytes(String encodedStr) {
    // Reads two hex digits per byte in either case, and an odd trailing digit is dropped. For
    // example, "0aff" gives {10, -1}.
    byte[] result = new byte[encodedStr.length() / 2];
    for (int i = 0; i < result.length; i++) {
      int index = i * 2;
      int v = Integer.parseInt(encodedStr.substring(index, index + 2), 16);
      result[i] = (byte) v;
    }
    return result;
  }

  public static String decrypt(String hexString, String dkey) throws Exception {
    byte[] cryptText = hexToBytes(hexString);
    Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
    // DESKeySpec uses only the first 8 key bytes and throws if there are fewer. The IV keeps all
    // the bytes, and DES in CBC mode accepts only an 8-byte IV. So dkey must encode to exactly 8
    // UTF-8 bytes, here and in encrypt.
    DESKeySpec desKeySpec = new DESKeySpec(dkey.getBytes("UTF-8"));
    SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
    SecretKey key = keyFactory.generateSecret(desKeySpec);
    byte[] iv = dkey.getBytes("UTF-8");
    IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
    cipher.init(Cipher.DECRYPT_MODE, key, ivParameterSpec);
    byte[] clearText = cipher.doFinal(cryptText);
    String clearStr = new String(clearText);
    return clearStr;
  }

  /**
   * Returns raw cipher bytes. Pass them through encode to get the hex form that decrypt accepts.
   */
  public static byte[] encrypt(String beEncrypt, String dkey) throws Exception {
    Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");

    DESKeySpec desKeySpec = new DESKeySpec(dkey.getBytes("UTF-8"));
    SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
    SecretKey key = keyFactory.generateSecret(desKeySpec);

    byte[] iv = dkey.getBytes("UTF-8");
    IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
    cipher.init(Cipher.ENCRYPT_MODE, key, ivParameterSpec);

    byte[] plainText = beEncrypt.getBytes("UTF-8");
    byte[] cryptedText = cipher.doFinal(plainText);

    return cryptedText;
  }

  // The protocol sends the cipher text as lower-case hex
  public static String encode(byte[] bytes) {
    return bytesToHex(bytes);
  }

  public static String bytesToHex(byte[] bytes) {
    StringBuffer hex = new StringBuffer();
    for (int i = 0; i < bytes.length; i++) {
      // Masking with 0xFF turns negative bytes into 128 to 255, and a single digit gets a leading
      // zero. Byte -1 gives "ff" and byte 10 gives "0a".
      String buf = Integer.toHexString(bytes[i] & 0xFF);
      if (buf.length() < 2) {
        buf = "0" + buf;
      }
      hex.append(buf);
    }
    return hex.toString();
  }
}
