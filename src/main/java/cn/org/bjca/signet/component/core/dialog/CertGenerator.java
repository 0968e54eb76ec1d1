package cn.org.bjca.signet.component.core.dialog;

import android.content.Context;

import cn.org.bjca.signet.component.core.state.AppState;

import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.DigestInfo;
import org.bouncycastle.operator.DefaultDigestAlgorithmIdentifierFinder;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;

/**
 * The device's offline (SOFT_CERT) keys: made and kept on the device under the PIN, their
 * certificate requests, the signatures made with them while offline, and the PKCS#1 block an RSA
 * signature is checked against.
 */
public class CertGenerator {

    /** subject is "C=CN;CN=…;UID=…" as the offline task writes it. */
    public static String generateRsaCsr(Context context, String subject, int keyLength, String msspId,
                                        String randomPrivKeyNickName, String pin) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // A key length of zero or less means 2048 bits.
        generator.initialize(keyLength > 0 ? keyLength : 2048);
        return csr(context, generator.generateKeyPair(), "SHA256withRSA", subject, msspId, randomPrivKeyNickName, pin);
    }

    public static String generateSm2Csr(Context context, String subject, int keyLength, String msspId,
                                        String randomPrivKeyNickName, String pin) throws Exception {
        // The sm2p256v1 curve comes from the BouncyCastle provider, which is passed in directly
        // and not looked up by name.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC", SignDataBuilder.BC);
        generator.initialize(new ECGenParameterSpec("sm2p256v1"));
        return csr(context, generator.generateKeyPair(), "SM3withSM2", subject, msspId, randomPrivKeyNickName, pin);
    }

    /** Signs data with the offline key named algoPolicyKey, opened with the session's PIN. */
    public static String signOffline(Context context, String data, String algoPolicy, String signType, String signerId,
                                     String msspId, String algoPolicyKey) throws Exception {
        // algoPolicyKey is the stored key name, and openKey reads the key's algorithm off that
        // name.
        PrivateKey key = SignDataBuilder.openKey(context, msspId, algoPolicyKey, String.valueOf(AppState.sessionData.get("USER_PIN")));
        // A key name containing "RSA" signs with the given algoPolicy. Any other name is taken as
        // SM2 and signs with SM3withSM2.
        Signature signature = Signature.getInstance(algoPolicyKey.contains("RSA") ? algoPolicy : "SM3withSM2", SignDataBuilder.BC);
        signature.initSign(key);
        signature.update(data.getBytes("utf-8"));
        return Base64Codec.encode(signature.sign());
    }

    /** The DER DigestInfo of a digest, e.g. for "SHA256". */
    public static byte[] wrapDigest(String digestName, byte[] digest) throws Exception {
        // The finder expects names like "SHA-256". "SHA256" becomes "SHA-256", and "SHA-256" first
        // becomes "SHA--256" and is then put back.
        AlgorithmIdentifier id = new DefaultDigestAlgorithmIdentifierFinder().find(digestName.replace("SHA", "SHA-").replace("SHA--", "SHA-"));
        // The parameters are set to an explicit DER NULL, as PKCS#1 v1.5 DigestInfo carries them.
        return new DigestInfo(new AlgorithmIdentifier(id.getAlgorithm(), DERNull.INSTANCE), digest).getEncoded("DER");
    }

    /** PKCS#1 v1.5 block type 1 for a modulus of the given bits: 00 01 FF… 00 data. */
    public static byte[] pad(byte[] data, int modulusBits) {
        // Example: 2048 bits gives a 256-byte block. With 51 bytes of data, bytes 2 to 203 are FF,
        // byte 204 stays 00 as the separator, and the data fills 205 to 255.
        byte[] block = new byte[(modulusBits + 7) / 8];
        block[1] = 1;
        for (int i = 2; i < block.length - data.length - 1; i++) {
            block[i] = (byte) 0xFF;
        }
        System.arraycopy(data, 0, block, block.length - data.length, data.length);
        return block;
    }

    private static String csr(Context context, KeyPair keyPair, String algorithm, String subject, String msspId,
                              String nickName, String pin) throws Exception {
        // The private key is stored under the PIN before the request is built, so it is kept even
        // if building the request fails.
        SignDataBuilder.sealKey(context, msspId, nickName, keyPair.getPrivate(), pin);
        // The offline subject separates its parts with ';' and X500Name parses ',' instead.
        return Base64Codec.encode(SignDataBuilder.p10(subject.replace(';', ','), keyPair.getPublic(), keyPair.getPrivate(), algorithm));
    }
}
