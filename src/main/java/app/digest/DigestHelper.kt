/*
 * Holds one int `length` and one object `data` whose meaning depends on the constructor used. The
 * roles are: a 4096-slot string intern table, a digest wrapper that hashes a key and an address,
 * an int array with presence bits, a cursor over dot-separated text, a check of signing
 * certificates, and a bitmap-to-bytes transformation. Each method casts `data` to the type its
 * role needs, so an instance only works with the methods that match how it was built.
 */
package app.digest

import android.content.pm.Signature
import android.graphics.Bitmap
import android.text.TextUtils
import app.asn1.HashAlgorithm
import app.imageload.BytesResource
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.Serializable
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import app.hashing.DigestBase
import app.hashing.DigestImpl
import app.security.DigestUtils
import app.json.JsonUtil
import app.logging.Logger
import app.imagecache.BitmapPool
import app.imageresource.BitmapResource
import app.imagetransform.Transformation
import app.keys.Key2
import app.format.DigitTable
import app.crypto.Digest
import app.crypto.ExtendableDigest

class DigestHelper : Transformation {

    /**
     * Per role this is the intern-table mask, the digest output size in bytes, the slot presence
     * bits, the read cursor (-1 once exhausted), or the compression quality.
     */
    @JvmField
    var length = 0

    @JvmField
    var data: Any? = null

    /**
     * The mask 4095 keeps `hashCode and length` within 0..4095; for example, hash 4097 maps to
     * slot 1.
     */
    constructor() {
        length = 4095
        data = arrayOfNulls<String>(4096)
        internString("\$ref", 0, 4, 1185263)
        internString(
            JsonUtil.DEFAULT_TYPE_KEY,
            0,
            JsonUtil.DEFAULT_TYPE_KEY.length,
            JsonUtil.DEFAULT_TYPE_KEY.hashCode()
        )
    }

    /**
     * In this role `length` is the output size that `digestWithKey` checks and `finishDigest`
     * produces.
     */
    constructor(i: Int, hashAlgorithm: HashAlgorithm?) {
        if (hashAlgorithm == null) {
            throw NullPointerException("digest == null")
        }
        this.data = DigestUtils.createDigest(hashAlgorithm)
        this.length = i
    }

    constructor(key: Key2?, key2: Key2?) {
        this.length = 62
        this.data = arrayOf(key, key2)
    }

    constructor(any: Any?, i: Int) {
        this.data = any
        this.length = i
    }

    constructor(i: Int, clone: Cloneable?) {
        this.length = i
        this.data = clone
    }

    constructor(i: Int, key2: Key2?) {
        this.length = i
        this.data = arrayOf(key2)
    }

    /**
     * With 2 it compresses to JPEG at quality 100, with 4 it holds a numeric table, and with 10 it
     * holds ten empty slots with no presence bits set; any other value leaves `data` null.
     */
    constructor(i: Int) {
        when (i) {
            2 -> {
                length = 100
                data = Bitmap.CompressFormat.JPEG
            }
            4 -> {
                length = 0
                data = DigitTable.NUMERIC
            }
            10 -> {
                data = IntArray(10)
            }
        }
    }

    constructor(serializable: Serializable?) {
        this.length = 0
        this.data = serializable
    }


    /**
     * Returns true as soon as one signing certificate carries an RSA modulus
     * other than the expected one.
     */
    fun hasMismatchedKey(): Boolean {
        // Only an `Array<Signature>` fits here; a null or empty array returns false.
        val signs = this.data as Array<Signature>?
        if (signs != null && signs.isNotEmpty()) {
            var index = 0
            while (index < signs.size) {
                var keyStr: String?

                val aInputStream = ByteArrayInputStream(signs[index].toByteArray())
                try {
                    val aCert =
                        CertificateFactory.getInstance("X.509")
                            .generateCertificate(aInputStream) as X509Certificate
                    // The key's text form is parsed, so keys whose text lacks "modulus" give null
                    // and are skipped.
                    val publicKeyX = aCert.publicKey.toString()

                    keyStr = if (publicKeyX.contains("modulus")) {
                        // The modulus runs from 8 characters past the start of "modulus" up to the
                        // last comma.
                        publicKeyX.substring(
                            publicKeyX.indexOf("modulus") + 8,
                            publicKeyX.lastIndexOf(",")
                        ).trim { it <= ' ' }
                    } else {
                        null
                    }

                } catch (e: Exception) {
                    // A certificate that fails to parse counts as having no key, so it never makes
                    // the result true.
                    Logger.logError("auth", "GetPublicKeyFromSignEx", e)
                    keyStr = null
                }

                // The scan stops at the first modulus that differs from the constant; matching
                // keys and null keys both continue it.
                if (keyStr != null && !TextUtils.equals(
                        keyStr,
                        "b6cbad6cbd5ed0d209afc69ad3b7a617efaae9b3c47eabe0be42d924936fa78c8001b1fd74b079e5ff9690061dacfa4768e981a526b9ca77156ca36251cf2f906d105481374998a7e6e6e18f75ca98b8ed2eaf86ff402c874cca0a263053f22237858206867d210020daa38c48b20cc9dfd82b44a51aeb5db459b22794e2d649"
                    )
                ) {
                    Logger.logWarn("biz", "PublicKeyUnmatch", keyStr)
                    return true
                }

                index++
            }
            return false
        } else {
            return false
        }
    }

    fun setIndexedValue(i: Int, value: Int) {
        // A negative or out-of-range index is ignored. For example, `setIndexedValue(7, 500)` sets
        // bit 128, so `getLimit` then returns 500.
        if (i >= 0) {
            val values = data as IntArray
            if (i < values.size) {
                // each stored slot is flagged by its bit in length
                this.length = this.length or (1 shl i)
                values[i] = value
            }
        }
    }

    /**
     * Returns the cached interned string for the given slice, keyed by its hash.
     */
    fun internString(str: String, offset: Int, len: Int, hashCode: Int): String {
        val slot = hashCode and length
        var internedString = (data as Array<String?>)[slot]
        // If the slot holds a different string (hash, length or content differ), a fresh copy is
        // returned and the slot keeps its old entry.
        if (internedString != null) {
            if (hashCode != internedString.hashCode() || len != internedString.length || !str.startsWith(
                    internedString,
                    offset
                )
            ) {
                val chars = CharArray(len)
                str.toCharArray(chars, 0, offset, offset + len)
                internedString = String(chars)
            }
        } else {
            var string = str
            // When `len` equals the whole string, `str` is interned as it is, so `offset` must be
            // 0 in that case.
            if (len != string.length) {
                val chars = CharArray(len)
                string.toCharArray(chars, 0, offset, offset + len)
                string = String(chars)
            }
            internedString = string.intern()
            (data as Array<String?>)[slot] = internedString
        }
        return internedString
    }

    fun nextDotSegment(): String? {
        if (this.length == -1) {
            return null
        }
        // The cursor starts at `length`; "a.b" yields "a" (cursor 2), then "b" (cursor -1), then
        // null.
        val index = (this.data as String).indexOf('.', this.length)
        if (index == -1) {
            val segment = (this.data as String).substring(this.length)
            this.length = -1
            return segment
        }
        val segment = (this.data as String).substring(this.length, index)
        this.length = index + 1
        return segment
    }


    fun getLimit(): Int {
        // Bit 128 marks that slot 7 was set; without it the default 65535 is returned.
        return if ((this.length and 128) != 0) {
            (this.data as IntArray)[7]
        } else {
            65535
        }
    }

    fun digestWithKey(key: ByteArray, address: ByteArray): ByteArray {
        // The key must have exactly `length` bytes and the address exactly 32; both checks throw
        // before any hashing.
        if (key.size != this.length) {
            throw IllegalArgumentException("wrong key length")
        } else if (address.size == 32) {
            return finishDigest(key, 3, address)
        } else {
            throw IllegalArgumentException("wrong address length")
        }
    }

    fun finishDigest(key: ByteArray, i: Int, address: ByteArray): ByteArray {
        // A prefix derived from `length` and `i` is absorbed first, so the same key and address
        // give different outputs for different `i`.
        val encodeLength = kotlin.jvm.internal.u787_2.ޅ(length, i)
        val digest = data as Digest
        digest.update(encodeLength, 0, encodeLength.size)
        digest.update(key, 0, key.size)
        digest.update(address, 0, address.size)
        // The output always has `length` bytes, whatever the digest's own size.
        val output = ByteArray(this.length)
        if (digest is ExtendableDigest) {
            // pad once, squeeze the output bits, then reset to the fixed output length
            val base: DigestBase = digest as DigestImpl
            if (!base.squeezing) {
                // Four bits of value 15 are absorbed only before the first squeeze.
                base.absorbBits(15, 4)
            }
            base.squeeze(output.size * 8L, output, 0)
            // Re-initializing clears the state, so the next call starts from scratch.
            base.initialize(base.fixedOutputLength)
        } else {
            digest.doFinal(0, output)
        }
        return output
    }

    /**
     * The resource must be non-null. It is compressed with the format in `data` at quality
     * `length`.
     */
    override fun transform(bitmapResource: BitmapResource?, bitmapPool: BitmapPool?): BitmapResource {
        val outputStream = ByteArrayOutputStream()
        (bitmapResource!!.get() as Bitmap).compress(data as Bitmap.CompressFormat, length, outputStream)
        // The bitmap is recycled only after its bytes have been fully written to the stream.
        bitmapResource.recycle()
        return BytesResource(outputStream.toByteArray())
    }
}
