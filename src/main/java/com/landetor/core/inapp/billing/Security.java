/*
 * Checks that signed purchase data carries a signature that matches an embedded RSA public key.
 * verifyPurchase rejects empty inputs, turns the Base64 key into a PublicKey, then hands off to
 * verify. verify decodes the signature and runs SHA1withRSA over the data's bytes. Each expected
 * failure is logged and reported as false, while a missing algorithm is rethrown as
 * RuntimeException.
 */
package com.landetor.core.inapp.billing;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/**
 * Verifies purchase signatures on the device against the app's RSA public key.
 */
class Security {
    private static final String TAG = "IABUtil/Security";

    private static final String KEY_FACTORY_ALGORITHM = "RSA";
    private static final String SIGNATURE_ALGORITHM = "SHA1withRSA";

    /**
     * Holds X.509 SubjectPublicKeyInfo bytes in Base64, the form X509EncodedKeySpec expects. It is
     * decoded and parsed again on every verifyPurchase call.
     */
    private static final String BASE_64_ENCODED_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAvGvxnwFobsPaQmQF9PcQGJiFImzWcWv5YtzesaZwgaTYCloDU6aqwfnO//FZLUYogfldlhi1XOWBbrX3cqJoZEaB29LkSYT3vYMie3JwxgJKVaGKZdPLvPjZSYi0O7ilVxkXAsZJ5gnkDTIYL6GHvs85LYLJ5/Ytb/HuvDZRtoEJF9ytZ/7GR6kRzJFneK9x+bICaayNvbmO4CykG61HPnQ/QZBuXckbYlNNqWMY5b+muuFNYBTjpzw27YJts9sEpe50ck+2UEeQ3O+sg4vHUSjZQmMJjxumzM4UK110iJnUyCPk8O/7nuJVIyuH8RSc07WZlIgmGX4A9g4rddACIQIDAQAB";

    public static boolean verifyPurchase(String signedData, String signature) {
        // A null or empty argument returns false before any decoding. For example,
        // verifyPurchase("", sig) logs a warning and returns false.
        if (TextUtils.isEmpty(signedData)
                || TextUtils.isEmpty(BASE_64_ENCODED_PUBLIC_KEY)
                || TextUtils.isEmpty(signature)) {
            Log.w(TAG, "Purchase verification failed: missing data.");
            return false;
        }
        try {
            PublicKey key = generatePublicKey(BASE_64_ENCODED_PUBLIC_KEY);
            return verify(key, signedData, signature);
        } catch (IOException e) {
            Log.e(TAG, "Error generating PublicKey from encoded key: " + e.getMessage());
            return false;
        }
    }

    private static PublicKey generatePublicKey(String encodedPublicKey) throws IOException {
        try {
            byte[] decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance(KEY_FACTORY_ALGORITHM);
            return keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException e) {
            String msg = "Invalid key specification: " + e;
            Log.w(TAG, msg);
            throw new IOException(msg);
        }
    }

    private static Boolean verify(PublicKey key, String signedData, String signature) {
        byte[] signatureBytes;
        try {
            // Android's Base64.decode throws IllegalArgumentException on malformed input such as
            // bad padding, so a garbled signature returns false here.
            signatureBytes = Base64.decode(signature, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "Base64 decoding failed.");
            return false;
        }

        try {
            Signature signatureAlgorithm = Signature.getInstance(SIGNATURE_ALGORITHM);
            signatureAlgorithm.initVerify(key);
            // getBytes() uses the platform default charset. signedData must therefore be the exact
            // string whose encoded bytes were signed.
            signatureAlgorithm.update(signedData.getBytes());

            if (!signatureAlgorithm.verify(signatureBytes)) {
                Log.w(TAG, "Signature verification failed...");
                return false;
            }

            return true;
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeyException e) {
            Log.e(TAG, "Invalid key specification.");
        } catch (SignatureException e) {
            Log.e(TAG, "Signature exception.");
        }
        // Reached after an InvalidKeyException or SignatureException has been logged, so those
        // cases also count as a failed verification.
        return false;
    }
}
