/*
 * Presents a Bouncy Castle NewHope public key, parsed from an X.509 SubjectPublicKeyInfo, as a
 * java.security.PublicKey. Equality and hashing both use the public data after Intrinsics.toBytes
 * converts it.
 */
package app.crypto.key;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

import org.bouncycastle.pqc.crypto.newhope.NHPublicKeyParameters;
import app.common.Intrinsics;
import org.bouncycastle.pqc.crypto.util.PublicKeyFactory;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

public final class NhPublicKey implements Key, PublicKey
{
	public transient NHPublicKeyParameters keyInfo;

	/**
	 * IOException from parsing propagates, and a non-NewHope key fails the cast.
	 */
	public NhPublicKey(SubjectPublicKeyInfo keySpec) throws IOException
	{
		keyInfo = (NHPublicKeyParameters) PublicKeyFactory.createKey(keySpec);
	}

	@Override
	public final boolean equals(Object obj)
	{
		if (obj == null || !(obj instanceof NhPublicKey))
			return false;
		NhPublicKey nhPublicKey = (NhPublicKey) obj;
		return Arrays.equals(Intrinsics.toBytes(keyInfo.getPubData()), Intrinsics.toBytes(nhPublicKey.keyInfo.getPubData()));
	}

	public final String getAlgorithm()
	{
		return "NH";
	}

	public final byte[] getEncoded()
	{
		try
		{
			// An IOException while encoding makes this return null, so callers must check for it.
			return Intrinsics.encodePublicKeyInfo(keyInfo).getEncoded();
		}
		catch (IOException e)
		{
			return null;
		}
	}

	public final String getFormat()
	{
		return "X.509";
	}

	@Override
	public final int hashCode()
	{
		return Intrinsics.hashBytes(Intrinsics.toBytes(keyInfo.getPubData()));
	}
}
