/*
 * verify takes a ready digest e, reads r and s from DER, and accepts when (e + x(sG + tP)) mod n
 * equals r, with t = (r + s) mod n.
 */
package cn.org.bjca.mssp.clientalg.util;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.ec.CustomNamedCurves;
import org.bouncycastle.jce.interfaces.ECPublicKey;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.math.ec.ECPoint;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

/**
 * Stand-in for the CA client library's SM2 helper, on BouncyCastle: a key's curve point, and the
 * check of an SM2 signature against the digest e = SM3(Z || M).
 */
public class SEMSM2Util {
    static final X9ECParameters SM2 = CustomNamedCurves.getByName("sm2p256v1");

    public static ECPoint getPoint(PublicKey key) throws Exception {
        ECPublicKey ecKey = (ECPublicKey) KeyFactory.getInstance("EC", new BouncyCastleProvider())
                .generatePublic(new X509EncodedKeySpec(key.getEncoded()));
        return ecKey.getQ();
    }

    public static boolean verify(PublicKey key, byte[] signature, byte[] digest) throws Exception {
        ASN1Sequence seq = ASN1Sequence.getInstance(signature);
        BigInteger r = ASN1Integer.getInstance(seq.getObjectAt(0)).getValue();
        BigInteger s = ASN1Integer.getInstance(seq.getObjectAt(1)).getValue();
        BigInteger n = SM2.getN();
        BigInteger t = r.add(s).mod(n);
        if (t.signum() == 0) {
            return false;
        }
        ECPoint point = SM2.getG().multiply(s).add(getPoint(key).multiply(t)).normalize();
        BigInteger e = new BigInteger(1, digest);
        return e.add(point.getAffineXCoord().toBigInteger()).mod(n).equals(r);
    }
}
