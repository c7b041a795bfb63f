package app.crypto.key;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

import app.asn1.NhPrivateKeyInfo;
import app.common.Intrinsics;
import app.crypto.spec.PrivateKeySpec;
import app.crypto.util.KeyEncoder;
import app.crypto.util.KeyInfoDecoder;
import app.asn1.NhKeyParameters;

public final class NhPrivateKey implements Key, PrivateKey
{
    /**
     * Transient: default Java serialization skips both of these fields.
     */
    public transient NhPrivateKeyInfo keyInfo;
    public transient NhKeyParameters params;

    public NhPrivateKey(PrivateKeySpec keySpec) throws IOException {
        this.params = keySpec.parameters;
        this.keyInfo = (NhPrivateKeyInfo) KeyInfoDecoder.decode(keySpec);
    }

    /**
     * Only the coefficient arrays decide equality; params are ignored. Two null arrays count as
     * equal; one null against an array does not.
     */
    public final boolean equals(Object o) {
        if (!(o instanceof NhPrivateKey)) {
            return false;
        }
        NhPrivateKey that = (NhPrivateKey) o;
        short[] coeffs;
        if (this.keyInfo.keyData == null) {
            coeffs = null;
        } else {
            coeffs = (short[]) this.keyInfo.keyData.clone();
        }
        short[] thatCoeffs;
        if (that.keyInfo.keyData == null) {
            thatCoeffs = null;
        } else {
            thatCoeffs = (short[]) that.keyInfo.keyData.clone();
        }
        return Arrays.equals(coeffs, thatCoeffs);
    }

    public final String getAlgorithm() {
        return "NH";
    }

    /**
     * Returns null instead of throwing when encoding fails, so callers must check.
     */
    public final byte[] getEncoded() {
        try {
            return KeyEncoder.encode(this.keyInfo, params).getEncoded();
        } catch (IOException unused) {
            return null;
        }
    }

    public final String getFormat() {
        return "PKCS#8";
    }

    /**
     * Hashes the same coefficients that equals compares, so equal keys hash equally.
     */
    public final int hashCode() {
        short[] coeffs;
        if (this.keyInfo.keyData == null) {
            coeffs = null;
        } else {
            coeffs = (short[]) this.keyInfo.keyData.clone();
        }
        return Intrinsics.hashShorts(coeffs);
    }
}
