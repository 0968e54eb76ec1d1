/*
 * Z hashes the id's two-byte bit length, the id, then a, b, G and the key point as 32-byte
 * numbers; e hashes Z, then the data.
 */
package cn.org.bjca.mssp.msspjce.jcajce.provider.asymmetric.util;

import cn.org.bjca.mssp.clientalg.util.EncodeUtil;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.digests.SM3Digest;
import org.bouncycastle.math.ec.ECPoint;

import java.math.BigInteger;

/**
 * Stand-in for the CA's SM2 utility, on BouncyCastle: the SM3 digest an SM2 signature covers,
 * e = SM3(Z || M) with Z from the default signer id and the public key point.
 */
public class SM2Util {
    private static final byte[] DEFAULT_ID = "1234567812345678".getBytes();

    public static byte[] SM3ForSignature(byte[] data, ECPoint point) {
        X9ECParameters sm2 = GMNamedCurves.getByName("sm2p256v1");
        SM3Digest digest = new SM3Digest();
        int bits = DEFAULT_ID.length * 8;
        digest.update((byte) (bits >> 8));
        digest.update((byte) bits);
        digest.update(DEFAULT_ID, 0, DEFAULT_ID.length);
        ECPoint p = point.normalize();
        for (BigInteger v : new BigInteger[]{sm2.getCurve().getA().toBigInteger(), sm2.getCurve().getB().toBigInteger(),
                sm2.getG().getAffineXCoord().toBigInteger(), sm2.getG().getAffineYCoord().toBigInteger(),
                p.getAffineXCoord().toBigInteger(), p.getAffineYCoord().toBigInteger()}) {
            byte[] b = EncodeUtil.bigInteger2ByteArray(v, 32);
            digest.update(b, 0, b.length);
        }
        byte[] z = new byte[32];
        digest.doFinal(z, 0);
        digest.update(z, 0, z.length);
        digest.update(data, 0, data.length);
        byte[] e = new byte[32];
        digest.doFinal(e, 0);
        return e;
    }
}
