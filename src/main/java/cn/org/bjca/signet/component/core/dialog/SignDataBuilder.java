/*
 * Makes, keeps and uses the device-held private keys of collaborative certificates.
 * buildCertParams generates the pair and stores both halves in KeyValueStore under the account's
 * msspID, with names built by keyName. buildP10, build and buildSignData later reopen the private
 * key by that same msspID and name, so buildCertParams must have run for that account and policy
 * first. build and buildSignData open the key through openKeyOrFail, which turns a missing key or
 * one that cannot be opened into SignetException codes. Every signature uses SM3withSM2 or
 * SHA256withRSA through the BC provider, chosen by whether the algorithm text contains RSA.
 */
package cn.org.bjca.signet.component.core.dialog;

import android.content.Context;

import cn.org.bjca.mssp.clientalg.util.SymKeyUtil;
import cn.org.bjca.signet.component.core.bean.params.CertPolicy;
import cn.org.bjca.signet.component.core.bean.params.SignDataInfos;
import cn.org.bjca.signet.component.core.enums.DataType;
import cn.org.bjca.signet.component.core.exception.SignetException;
import cn.org.bjca.signet.component.core.state.AppState;
import cn.org.bjca.signet.component.core.storage.KeyValueStore;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.crypto.signers.StandardDSAEncoding;
import org.bouncycastle.jce.interfaces.ECPrivateKey;
import org.bouncycastle.jce.spec.ECParameterSpec;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The device's side of the collaborative keys: for each COORDINATION policy a key pair made on
 * the device (SM2 or RSA), its private key kept only under the user's PIN, its public key and the
 * one-time password handed to the CA on activation, the certificate request signed with it, and
 * the signatures of sign jobs that the CA then checks and finishes.
 */
public class SignDataBuilder {
    /**
     * Passed directly to each getInstance call, so lookups here do not depend on a registered
     * provider; all methods share this one instance.
     */
    static final Provider BC = new BouncyCastleProvider();
    /** Code of a PIN that does not open the key. */
    public static final String WRONG_PIN = "0x8120000C";

    /**
     * Any algoPolicy other than RSA (case-insensitive) gets an SM2 pair. For RSA/SIGN the sealed
     * private key is stored as _RSA_SIGN_RANDOM and the public key as _RSA_SIGN_PUBLIC. certParams
     * receives the X.509 public key under the policy id, plus the OTP.
     */
    public static void buildCertParams(Context context, String otp, String pin, String msspID,
                                       Map<String, String> certParams, CertPolicy certPolicy) throws GeneralSecurityException {
        KeyPair keyPair;
        if (certPolicy.getAlgoPolicy().equalsIgnoreCase("RSA")) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            // A key length of zero or less falls back to 2048 bits.
            generator.initialize(certPolicy.getKeyLength() > 0 ? certPolicy.getKeyLength() : 2048);
            keyPair = generator.generateKeyPair();
        } else {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC", BC);
            // SM2 keys are EC keys on the named curve sm2p256v1, generated by BC.
            generator.initialize(new ECGenParameterSpec("sm2p256v1"));
            keyPair = generator.generateKeyPair();
        }
        // The public key's name is the private key's name with _RANDOM replaced by _PUBLIC;
        // buildP10 and the tests read it back under that name.
        sealKey(context, msspID, keyName(certPolicy.getAlgoPolicy(), certPolicy.getSignType()), keyPair.getPrivate(), pin);
        KeyValueStore.getInstance(context).putValue(msspID, keyName(certPolicy.getAlgoPolicy(), certPolicy.getSignType()).replace("_RANDOM", "_PUBLIC"),
                Base64Codec.encode(keyPair.getPublic().getEncoded()));
        certParams.put(certPolicy.getId(), Base64Codec.encode(keyPair.getPublic().getEncoded()));
        certParams.put("OTP", otp);
    }

    /** The PKCS#10 request for the policy's key, naming the subject the CA gave on activation. */
    public static void buildP10(Context context, String msspID, String pin, Map<String, String> userActiveResult,
                                CertPolicy certPolicy, Map<String, String> p10Map) throws Exception {
        String algo = certPolicy.getAlgoPolicy();
        // A wrong PIN surfaces here as a GeneralSecurityException from openKey, not as a
        // SignetException, because this path does not go through openKeyOrFail.
        PrivateKey privateKey = openKey(context, msspID, algo, certPolicy.getSignType(), pin);
        String pub = KeyValueStore.getInstance(context).getValue(msspID, keyName(algo, certPolicy.getSignType()).replace("_RANDOM", "_PUBLIC"));
        // The public key is parsed from the stored Base64 rather than derived from the private
        // key; keyAlgorithm picks the RSA or EC factory.
        PublicKey publicKey = KeyFactory.getInstance(keyAlgorithm(algo), BC)
                .generatePublic(new X509EncodedKeySpec(Base64Codec.decode(pub)));
        // userActiveResult must hold the subject DN under the policy id. The DER request is
        // Base64-encoded into p10Map under that same id.
        p10Map.put(certPolicy.getId(), Base64Codec.encode(p10(userActiveResult.get(certPolicy.getId()), publicKey, privateKey,
                signatureAlgorithm(algo))));
    }

    /** Signs each item's data (Base64) with the user's key, opened with the PIN; a HASH job's data is the digest. */
    public static List<SignDataInfos> build(Context context, List<SignDataInfos> signDataInfos, String algoPolicy,
                                            String signType, String dataType, String msspId, String pin) throws SignetException {
        // The key is opened once before the loop. A missing key or a wrong PIN therefore fails the
        // whole batch, even an empty list, before any item is signed.
        PrivateKey key = openKeyOrFail(context, msspId, algoPolicy, signType, pin);
        List<SignDataInfos> signed = new ArrayList<>();
        for (SignDataInfos info : signDataInfos) {
            // Each result is a new object that copies the job id, data and parameters, so the
            // caller's items are not changed.
            SignDataInfos item = new SignDataInfos();
            item.setSignDataJobID(info.getSignDataJobID());
            item.setData(info.getData());
            item.setSignParame(info.getSignParame());
            byte[] data = Base64Codec.decode(info.getData());
            // A dataType equal to HASH (case-insensitive) signs the decoded bytes as a finished
            // digest. Any other type lets the signature algorithm hash them first.
            item.setSignature(Base64Codec.encode(DataType.HASH.toString().equalsIgnoreCase(dataType)
                    ? signDigest(key, algoPolicy, data) : sign(key, algoPolicy, data)));
            signed.add(item);
        }
        return signed;
    }

    /** Signs a document's hash with the user's key, opened with the PIN of this session. */
    public static byte[] buildSignData(Context context, String signAlgo, String hash, String signDataGroupId,
                                       String msspId) throws SignetException {
        // signType is fixed to SIGN, and the caller's algorithm text picks the key. The PIN is the
        // session's USER_PIN value as text; if that entry is absent, String.valueOf gives the text
        // "null".
        PrivateKey key = openKeyOrFail(context, msspId, signAlgo, "SIGN", String.valueOf(AppState.sessionData.get("USER_PIN")));
        // hash is Base64 and goes through sign, whose algorithm hashes the decoded bytes again;
        // the digest path of build is not used here.
        return sign(key, signAlgo, Base64Codec.decode(hash));
    }

    /**
     * Any algorithm text containing RSA in any case gives _RSA, and everything else gives _SM2;
     * any signType other than AUTH gives _SIGN. So (SM3withSM2, SIGN) gives _SM2_SIGN_RANDOM, and
     * (SHA256withRSA, AUTH) gives _RSA_AUTH_RANDOM.
     */
    static String keyName(String algo, String signType) {
        return (algo.toUpperCase().contains("RSA") ? "_RSA" : "_SM2")
                + (signType.equalsIgnoreCase("AUTH") ? "_AUTH" : "_SIGN") + "_RANDOM";
    }

    /**
     * Also applied to stored key names: _RSA_SIGN_RANDOM contains RSA, so openKey can choose the
     * key factory from the name alone.
     */
    static String keyAlgorithm(String algo) {
        return algo.toUpperCase().contains("RSA") ? "RSA" : "EC";
    }

    static String signatureAlgorithm(String algo) {
        return algo.toUpperCase().contains("RSA") ? "SHA256withRSA" : "SM3withSM2";
    }

    private static PrivateKey openKey(Context context, String msspId, String algo, String signType, String pin)
            throws GeneralSecurityException {
        return openKey(context, msspId, keyName(algo, signType), pin);
    }

    /** The private key kept under the name (its algorithm read off the name), opened with the PIN. */
    static PrivateKey openKey(Context context, String msspId, String name, String pin) throws GeneralSecurityException {
        // sealed is the Base64 text sealKey wrote. The decrypted bytes must be a PKCS#8 key of the
        // algorithm the name implies, or generatePrivate throws.
        String sealed = KeyValueStore.getInstance(context).getValue(msspId, name);
        byte[] encoded = SymKeyUtil.decrypt(Base64Codec.decode(sealed), pin);
        return KeyFactory.getInstance(keyAlgorithm(name), BC).generatePrivate(new PKCS8EncodedKeySpec(encoded));
    }

    /** Keeps the private key under the name, sealed with the PIN. */
    static void sealKey(Context context, String msspId, String name, PrivateKey key, String pin) throws GeneralSecurityException {
        // Stores the Base64 of the PKCS#8 encoding after SymKeyUtil encrypts it with the PIN;
        // openKey undoes these steps in reverse order.
        KeyValueStore.getInstance(context).putValue(msspId, name, Base64Codec.encode(SymKeyUtil.encrypt(key.getEncoded(), pin)));
    }

    /** The PKCS#10 request (DER) of the public key for the subject, signed with its private key. */
    static byte[] p10(String subject, PublicKey publicKey, PrivateKey privateKey, String signatureAlgorithm) throws Exception {
        // The request carries publicKey and is signed through BC by the matching private key;
        // getEncoded returns the DER bytes.
        return new JcaPKCS10CertificationRequestBuilder(new X500Name(subject), publicKey)
                .build(new JcaContentSignerBuilder(signatureAlgorithm).setProvider(BC).build(privateKey))
                .getEncoded();
    }

    private static PrivateKey openKeyOrFail(Context context, String msspId, String algo, String signType, String pin)
            throws SignetException {
        // An absent or empty sealed-key entry is reported as 0x14300001 before decryption is
        // tried, so it stays distinct from a wrong PIN.
        if (Base64Codec.isEmpty(KeyValueStore.getInstance(context).getValue(msspId, keyName(algo, signType)))) {
            throw new SignetException("0x14300001", "本地无证书");
        }
        try {
            return openKey(context, msspId, algo, signType, pin);
        } catch (GeneralSecurityException e) {
            throw new SignetException(WRONG_PIN, "证书密码错误");
        }
    }

    private static byte[] sign(PrivateKey key, String algo, byte[] data) throws SignetException {
        try {
            // The algorithm both hashes and signs the data. On failure, only the exception's
            // message is carried into the SignetException.
            Signature signature = Signature.getInstance(signatureAlgorithm(algo), BC);
            signature.initSign(key);
            signature.update(data);
            return signature.sign();
        } catch (GeneralSecurityException e) {
            throw new SignetException(e.getMessage());
        }
    }

    /** Signs a digest as it is: RSA over its DigestInfo, SM2 with e = the digest. */
    private static byte[] signDigest(PrivateKey key, String algo, byte[] digest) throws SignetException {
        try {
            if (keyAlgorithm(algo).equals("RSA")) {
                Signature signature = Signature.getInstance("NONEwithRSA", BC);
                signature.initSign(key);
                // Splitting SHA256withRSA on "with" gives SHA256, the digest name passed to
                // CertGenerator.wrapDigest. NONEwithRSA then signs the wrapped bytes without
                // hashing them.
                signature.update(CertGenerator.wrapDigest(signatureAlgorithm(algo).split("with")[0], digest));
                return signature.sign();
            }
            // SM2 is computed by hand so that the given digest is used directly as e: r = (e + x1)
            // mod n, where x1 is the x coordinate of kG, and s = (1 + d)^-1 (k - r·d) mod n.
            ECParameterSpec spec = ((ECPrivateKey) key).getParameters();
            BigInteger n = spec.getN(), d = ((ECPrivateKey) key).getD(), e = new BigInteger(1, digest);
            SecureRandom random = new SecureRandom();
            while (true) {
                // k is drawn from bitLength(n) random bits reduced mod n, so it lies in [0, n);
                // zero is rejected below.
                BigInteger k = new BigInteger(n.bitLength(), random).mod(n);
                BigInteger r = e.add(spec.getG().multiply(k).normalize().getAffineXCoord().toBigInteger()).mod(n);
                // A zero k, a zero r, or r + k equal to n makes the signature unusable, so a new k
                // is drawn.
                if (k.signum() == 0 || r.signum() == 0 || r.add(k).equals(n)) {
                    continue;
                }
                BigInteger s = d.add(BigInteger.ONE).modInverse(n).multiply(k.subtract(r.multiply(d))).mod(n);
                // A zero s also forces a new k. Otherwise r and s are DER-encoded as a SEQUENCE of
                // two INTEGERs.
                if (s.signum() != 0) {
                    return StandardDSAEncoding.INSTANCE.encode(n, r, s);
                }
            }
        } catch (Exception e) {
            throw new SignetException(e.getMessage());
        }
    }
}
