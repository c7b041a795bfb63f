package app.crypto.key;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

import app.asn1.NhPublicKeyInfo;
import app.common.Intrinsics;
import app.crypto.decoder.PublicKeyDecoder;
import app.crypto.pubkey.PublicKeySpec;

public final class NhPublicKey implements Key, PublicKey
{
	public transient NhPublicKeyInfo keyInfo;

	public NhPublicKey(PublicKeySpec keySpec) throws IOException
	{
		keyInfo = (NhPublicKeyInfo) PublicKeyDecoder.decode(keySpec);
	}

	/**
	 * Compares the byte form of the key data; null or any other type is unequal.
	 */
	@Override
	public final boolean equals(Object obj)
	{
		if (obj == null || !(obj instanceof NhPublicKey))
			return false;
		NhPublicKey nhPublicKey = (NhPublicKey) obj;
		return Arrays.equals(Intrinsics.toBytes(keyInfo.keyData), Intrinsics.toBytes(nhPublicKey.keyInfo.keyData));
	}

	public final String getAlgorithm()
	{
		return "NH";
	}

	/**
	 * Returns null when encoding throws, so callers must check the result.
	 */
	public final byte[] getEncoded()
	{
		try
		{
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

	/**
	 * Uses the same bytes as equals, keeping hashes consistent with equality.
	 */
	@Override
	public final int hashCode()
	{
		return Intrinsics.hashBytes(Intrinsics.toBytes(keyInfo.keyData));
	}
}
