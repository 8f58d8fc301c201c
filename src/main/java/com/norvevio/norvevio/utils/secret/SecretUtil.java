/*
 * Encrypts a string by URL-encoding it in UTF-8, running it through Triple DES in CBC mode with
 * PKCS5 padding, and Base64-encoding the result. Decryption undoes those steps in reverse order.
 * The key and IV come from the public static SECRET_KEY and IV fields, which must be set before
 * any call. Errors inside the cipher helpers come back as null, and the public methods turn any
 * failure into a WalletException with result "-7" for encryption or "-6" for decryption.
 */
package com.norvevio.norvevio.utils.secret;

import android.text.TextUtils;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.utils.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * 加密解密工具类
 */
public class SecretUtil {
    private static final String TAG = "SecretUtil";

    /**
     * DESedeKeySpec reads the first 24 bytes of this string; fewer than 24 bytes makes key
     * creation throw.
     */
    public static String SECRET_KEY;// 密钥

    /**
     * Must give exactly 8 bytes, the DES block size, or the cipher init throws.
     */
    public static String IV;// 向量

    private static final String CHARSET = "utf-8"; // 加密字符编码

    private static final String ALGORITHM = "DESede";

    private static SecretUtil instance;

    /**
     * Lazily creates one shared instance on first call; the useful methods are all static and do
     * not need it.
     */
    public static SecretUtil getInstance() {
        if (instance == null) {
            instance = new SecretUtil();
        }
        return instance;
    }

    private static byte[] desEncrypt(String plainText) {
        try {
            // The key bytes use the platform default charset, not CHARSET, so non-ASCII keys can
            // yield different bytes on different platforms.
            DESedeKeySpec spec = new DESedeKeySpec(SECRET_KEY.getBytes());
            SecretKeyFactory keyfactory = SecretKeyFactory.getInstance("desede");
            SecretKey key = keyfactory.generateSecret(spec);
            Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
            IvParameterSpec iv = new IvParameterSpec(IV.getBytes());
            cipher.init(Cipher.ENCRYPT_MODE, key, iv);
            byte[] encryptData = cipher.doFinal(plainText.getBytes(CHARSET));
            return encryptData;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every caught failure falls through to here, so callers get null instead of an exception.
        return null;
    }

    private static byte[] desDecrypt(byte[] encryptText) {
        try {
            DESedeKeySpec spec = new DESedeKeySpec(SECRET_KEY.getBytes());
            SecretKeyFactory keyfactory = SecretKeyFactory.getInstance("desede");
            SecretKey key = keyfactory.generateSecret(spec);
            Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
            IvParameterSpec iv = new IvParameterSpec(IV.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
            byte[] decryptData = cipher.doFinal(encryptText);
            return decryptData;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // As in desEncrypt, a wrong key, wrong IV or corrupt ciphertext all end in null.
        return null;
    }

    private static String base64DecodeToString(String in) {
        byte[] result = Base64Util.decode(in);
        return new String(result);
    }

    private static String base64EncodeToString(byte[] in) {
        return Base64Util.encode(in);
    }

    /**
     * 加密
     * 
     * @throws WalletException
     */
    public static String encryption(String content) throws WalletException {
        // Null and empty input both return an empty string without touching the cipher.
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        try {
            Log.d(TAG, "encryption param:" + content);
            // URL-encoding first leaves only ASCII in the plaintext; for example "a b" becomes
            // "a+b" before encryption.
            String tmp = URLEncoder.encode(content, CHARSET);
            Log.d(TAG, " encryption urlencode :" + tmp);
            byte[] endata = desEncrypt(tmp);
            Log.d(TAG, "encryption 3des :" + endata);
            String base64Result = base64EncodeToString(endata);
            return base64Result;
        } catch (UnsupportedEncodingException e) {
            Log.d(TAG, e.getMessage(), e);
            Log.e(TAG, e.getMessage(), e);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
        // Reached only after an exception above was caught and logged.
        throw new WalletException(new Result("-7"));
    }

    /**
     * 解密
     * 
     * @throws WalletException
     */
    public static String decryption(String content) throws WalletException {
        // Null or empty ciphertext returns an empty string rather than an error.
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        try {
            Log.d(TAG, "decryption param:" + content);
            byte[] base64decoded = Base64Util.decode(content);
            Log.d(TAG, "decryption base64:" + base64decoded);
            // When desDecrypt returns null, new String(null) throws a NullPointerException, which
            // the catch below turns into result "-6". The default charset is used here, which
            // works because the decrypted text is URL-encoded ASCII.
            String pre = new String(desDecrypt(base64decoded));
            Log.d(TAG, "decryption 3des:" + pre);
            Log.d(TAG, "decryption decode:" + URLDecoder.decode(pre, CHARSET));
            // Reverses the URL-encoding done in encryption, so "a+b" comes back as "a b".
            return URLDecoder.decode(pre, CHARSET);
        } catch (UnsupportedEncodingException e) {
        } catch (Exception e) {
        }
        // Any decoding, decryption or charset failure ends here with result "-6".
        throw new WalletException(new Result("-6"));
    }

}
