/*
 * Presents a Bouncy Castle NewHope private key as a java.security.PrivateKey, built from a PKCS#8
 * PrivateKeyInfo. The constructor keeps the info's attributes, so getEncoded can write them back
 * out together with the key parameters. Equality and hashing look only at the secret data array,
 * so two keys with different attributes but equal secret data are equal. Both fields are
 * transient, so default Java serialization skips them.
 */
package app.crypto.key;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

import org.bouncycastle.pqc.crypto.newhope.NHPrivateKeyParameters;
import app.common.Intrinsics;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory;
import org.bouncycastle.pqc.crypto.util.PrivateKeyFactory;
import org.bouncycastle.asn1.ASN1Set;

public final class NhPrivateKey implements Key, PrivateKey
{
    public transient NHPrivateKeyParameters keyInfo;
    public transient ASN1Set params;

    /**
     * IOException from parsing propagates, and the cast throws ClassCastException if the info
     * holds another key type.
     */
    public NhPrivateKey(PrivateKeyInfo keySpec) throws IOException {
        this.params = keySpec.getAttributes();
        this.keyInfo = (NHPrivateKeyParameters) PrivateKeyFactory.createKey(keySpec);
    }

    /**
     * Arrays.equals treats two null arrays as equal and a null against a non-null array as
     * unequal; instanceof also rejects null.
     */
    public final boolean equals(Object o) {
        if (!(o instanceof NhPrivateKey)) {
            return false;
        }
        NhPrivateKey that = (NhPrivateKey) o;
        short[] coeffs;
        if (this.keyInfo.getSecData() == null) {
            coeffs = null;
        } else {
            coeffs = (short[]) this.keyInfo.getSecData().clone();
        }
        short[] thatCoeffs;
        if (that.keyInfo.getSecData() == null) {
            thatCoeffs = null;
        } else {
            thatCoeffs = (short[]) that.keyInfo.getSecData().clone();
        }
        return Arrays.equals(coeffs, thatCoeffs);
    }

    public final String getAlgorithm() {
        return "NH";
    }

    /**
     * Callers must handle a null result, since encoding failures are swallowed rather than thrown.
     */
    public final byte[] getEncoded() {
        try {
            return PrivateKeyInfoFactory.createPrivateKeyInfo(this.keyInfo, params).getEncoded();
        } catch (IOException unused) {
            return null;
        }
    }

    public final String getFormat() {
        return "PKCS#8";
    }

    /**
     * The hash uses the same secret data as equals, so keys that are equal hash alike.
     */
    public final int hashCode() {
        short[] coeffs;
        if (this.keyInfo.getSecData() == null) {
            coeffs = null;
        } else {
            coeffs = (short[]) this.keyInfo.getSecData().clone();
        }
        return Intrinsics.hashShorts(coeffs);
    }
}
