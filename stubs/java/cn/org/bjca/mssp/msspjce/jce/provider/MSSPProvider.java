package cn.org.bjca.mssp.msspjce.jce.provider;

import java.security.Provider;

/**
 * Stand-in for the CA's JCE provider "MSSP": its X.509 certificate factory is BouncyCastle's, which
 * reads SM2 as well as RSA certificates.
 */
public class MSSPProvider extends Provider {
    public MSSPProvider() {
        super("MSSP", "1.0", "MSSP stand-in on BouncyCastle");
        put("CertificateFactory.X509", "org.bouncycastle.jcajce.provider.asymmetric.x509.CertificateFactory");
        put("Alg.Alias.CertificateFactory.X.509", "X509");
    }
}
