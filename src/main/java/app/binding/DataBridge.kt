/*
 * Wraps one payload object and an integer kind, and most methods cast the payload to the type they
 * need: a map of bridge objects, shared preferences, an output stream, a data-binding
 * implementation, a camera view or a chrome client. The constructors choose the payload, so only
 * the methods that match it may be called, and any other call fails with ClassCastException. The
 * writing methods form a tag-length-value encoder over the stream. Tags come from writeTag or
 * writeTagVarint, lengths come from writeRawVarint32, and nested elements call back into this
 * writer through encode. computeSize and computeRawVarint32Size predict the byte counts those
 * writes produce.
 */
package app.binding

import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.webkit.GeolocationPermissions
import androidx.collection.ArrayMap
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import app.asn1.CodedWriter
import app.asn1.DataElement
import app.asn1.FrameWriter
import app.asn1.PrimitiveElement
import app.jsbridge.JsBridgeBase
import app.jsbridge.JsCallbackSender
import com.dratefen.toolbox.mvvm.view.camera.CameraView
import helper.MainThreadHandler
import java.io.IOException
import java.io.OutputStream
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.Optional
import keyspec.ImageClickCallback
import logging.AppLogger
import lookup.ValueLookup
import panel.PanelListener
import stream.StreamId
import webview.ChromeClient
import webview.PermissionResultListener
import webview.PermissionType
import webview.WebViewHost

open class DataBridge(val payload: Any?, val kind: Int) : InverseBindingListener, PanelListener, net.HttpConnection,
    PermissionResultListener, ValueLookup {
    companion object {
        /**
         * Process-wide slot, exposed to Java callers as a plain static field.
         */
        @JvmField
        var instance: DataBridge? = null

        /**
         * Size of [dataLength] content bytes together with their length octets and an optional tag byte.
         */
        @JvmStatic
        fun computeSize(dataLength: Int, field: Boolean): Int {
            // Example: computeSize(300, true) is 3 length octets + 1 tag byte + 300 content bytes
            // = 304, the same count writeBytesField writes for 300 bytes with a tag.
            val tagSize = if (field) 1 else 0
            return computeRawVarint32Size(dataLength) + tagSize + dataLength
        }

        /**
         * Number of octets needed to write a length of [value].
         */
        @JvmStatic
        fun computeRawVarint32Size(value: Int): Int {
            // Lengths below 128 fit in the single length byte itself.
            if (value < 128) {
                return 1
            }
            var remaining = value
            // Otherwise the length takes one count byte plus at least one value byte, and each
            // further non-zero byte left after shifting adds one more. Example: 300 shifts to 1
            // and then to 0, giving 3, the same count writeRawVarint32 emits.
            var size = 2
            while (true) {
                remaining = remaining ushr 8
                if (remaining == 0) {
                    return size
                }
                size++
            }
        }
        /**
         * Validates input for the key constructor: params must be non-null and keys must be
         * present. The number of keys must equal params.keyCount, and every key must be exactly
         * params.keySize bytes long. The returned value becomes the payload.
         */
        private fun checkKeys(params: ImageClickCallback?, keys: Array<ByteArray>?): Any? {
            if (params == null) {
                throw NullPointerException("params == null")
            }
            if (kotlin.jvm.internal.u787_2.ހ(keys)) {
                throw NullPointerException("publicKey byte array == null")
            }
            if (keys!!.size != params.keyCount) run {
                throw IllegalArgumentException("wrong publicKey size")
            }
            for (key in keys) {
                if (key.size != params.keySize) run {
                    throw IllegalArgumentException("wrong publicKey format")
                }
            }
            return kotlin.jvm.internal.u787_2.Ԭ(keys)
        }
    }
    /**
     * Map-backed instance: kind 15 holds a HashMap, which handleJsBridgeUrl expects, and kind 14
     * holds a LinkedHashMap, which recordValue expects. Every other kind gets an ArrayMap.
     */
    constructor(i:Int):this(when(i){
        15->HashMap<Any?, Any?>()
        14->LinkedHashMap<Any?, Any?>()
        else->ArrayMap<Any?, Any?>()
    },i)
    /**
     * Preferences-backed instance with kind 9, reading the private preferences file named after
     * the package; getColor and getSelectorPoint read from it.
     */
    constructor(context: android.content.Context):this(context.getSharedPreferences(context.packageName, android.content.Context.MODE_PRIVATE),9)
    /**
     * Kind 17 instance; checkKeys runs before the object exists, so bad keys throw from the
     * constructor itself.
     */
    constructor(params: ImageClickCallback?, keys: Array<ByteArray>?):this(checkKeys(params,keys) ,17)
    final override fun onPermissionResult(permissions: Array<out String>?, bundle: Bundle?) {
        // Only results tagged 96 under KEY_FROM_INTENTION are handled, and a null bundle throws
        // here.
        if (bundle!!.getInt("KEY_FROM_INTENTION") == 96){
            val client=payload as ChromeClient

            // The decision comes from MainThreadHandler.hasPermissions on the requested names, not
            // from the bundle, and permissions must be non-null.
            val isGranted = MainThreadHandler.hasPermissions(
                client.contextRef.get(),
                *permissions!!
            )
            val callback: GeolocationPermissions.Callback? = client.geoCallback
            if (callback != null) {
                val origin = client.geoOrigin
                if (isGranted) {
                    // retain is false in both branches, so the decision is not remembered for the
                    // origin.
                    callback.invoke(origin, true, false)
                } else {
                    callback.invoke(origin, false, false)
                }
                // Clearing the pending callback and origin keeps one geolocation prompt from being
                // answered twice.
                client.geoCallback = null
                client.geoOrigin = null
            }
            // On denial the host is asked to request location permission; if the host reference
            // has been cleared, this step is skipped.
            if (!isGranted) {
                if (client.hostRef.get() != null) {
                    (client.hostRef.get() as webview.HttpConnection).requestPermission(PermissionType.LOCATION)
                }
            }
        }
    }


    final override fun onSlide(v: Float) {

    }

    final override fun onHide() {
    }

    final override fun onShow() {
    }
    final override fun processFrame(frameType: Int, data: ByteArray?): Int {
        // The argument order differs from this method's: the payload view comes first, then data,
        // then frameType.
        return CameraView.handleFrame(payload as CameraView, data, frameType)
    }
    final override fun findOptional(key: Any?): Optional<Any> {
        // Keys must be StreamId or null; anything else throws before delegating.
        val streamId = key as StreamId?
        return (payload as ValueLookup).findOptional(streamId)
    }

    final override fun onChange() {
        // Inverse-binding callback that copies the current text of one view into its ViewModel
        // field. Kinds 0 to 5 pick a binding, and any other kind is treated as the writing-result
        // binding. A null ViewModel or field turns the copy into a no-op.
        when(kind){
            0->{
                val binding=payload as com.dratefen.toolbox.databinding.UiLoginUserBindingImpl
                binding.mViewModel?.password?.set(TextViewBindingAdapter.getTextString(binding.firstEdit))
            }
            1->{
                val binding=payload as com.dratefen.toolbox.databinding.UiPdfViewerBindingImpl
                binding.viewModel?.pageInput?.set(TextViewBindingAdapter.getTextString(binding.pageInputView))
            }
            2->{
                val binding=payload as com.dratefen.toolbox.databinding.UiSaveSuccessBindingImpl
                binding.viewModel?.successText?.set(TextViewBindingAdapter.getTextString(binding.successText))
            }
            3->{
                val binding=payload as com.dratefen.toolbox.databinding.UiScoreboardBindingImpl
                binding.viewModel?.title?.set(TextViewBindingAdapter.getTextString(binding.mboundView5))
            }
            4->{
                val binding=payload as com.dratefen.toolbox.databinding.UiSettingBindingImpl
                binding.viewModel?.loginButtonText?.set(TextViewBindingAdapter.getTextString(binding.mboundView14))
            }
            5->{
                val binding=payload as com.dratefen.toolbox.databinding.UiVipBindingImpl
                binding.viewModel?.expireTextField?.set(TextViewBindingAdapter.getTextString(binding.infoText))
            }
            else->{
                val binding=payload as com.dratefen.toolbox.databinding.UiWritingResultBindingImpl
                binding.mViewModel?.inputText?.set(TextViewBindingAdapter.getTextString(binding.mboundView1))
            }
        }
    }

    final override fun toString(): String {
        return when (kind) {
            // Only kind 13 prints the wrapped headers map; other kinds fall back to the default
            // identity string.
            13 -> "HttpHeaders{mHeaders=" + (payload as Map<*, *>) + "}"
            else -> super.toString()
        }
    }

    fun recordValue(value: Int) {
        // Values outside 0..6 are dropped. Entries are keyed by the current time in milliseconds,
        // so two values in the same millisecond keep only the later one, and the LinkedHashMap
        // preserves arrival order.
        if (value >= 0 && value <= 6) {
            (payload as LinkedHashMap<Long, Int>)[System.currentTimeMillis()] = value
        }
    }

    fun handleJsBridgeUrl(host: WebViewHost?, callbackUrl: String?) {
        AppLogger.debug("openSDK_LOG.JsBridge", "-->canHandleUrl---url = $callbackUrl")
        if (null == callbackUrl) { //传入参数有误
            return
        }
        val scheme = Uri.parse(callbackUrl).scheme
        if (scheme != "jsbridge") { //scheme无效
            return
        }
        val tmpArray = (callbackUrl + "/#").split("/".toRegex()).toTypedArray()
        val urlData: MutableList<String> = mutableListOf(*tmpArray)
        if (urlData.size < 6) { //url合法性校验
            return
        }
        val objName = urlData[2]
        val methodName = urlData[3]
        // subList is a view, so the decoding below also writes back into urlData.
        val argData: MutableList<String> = urlData.subList(4, urlData.size - 1)
        val callbackSender = JsCallbackSender(host)
        AppLogger.debug(
            "openSDK_LOG.JsBridge",
            "getResult---objName = $objName methodName = $methodName"
        )
        for (i in argData.indices) {
            try {
                // A segment that fails to decode keeps its raw encoded form, and the call still
                // proceeds.
                argData[i] = URLDecoder.decode(argData[i], "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
        // The payload must be a HashMap keyed by object name. An unknown name answers the page
        // through callbackNoSuchMethod.
        val bridgeBase = (payload as HashMap<*, *>)[objName] as JsBridgeBase?
        if (bridgeBase != null) {
            AppLogger.info("openSDK_LOG.JsBridge", "call----")
            bridgeBase.call(methodName, argData, callbackSender)
        } else {
            AppLogger.info("openSDK_LOG.JsBridge", "not call----objName NOT FIND")
            callbackSender.callbackNoSuchMethod()
        }
    }
    fun getColor(type: String): Int {
       // The key is type plus _COLOR, and a missing entry defaults to white.
       return (payload as SharedPreferences).getInt(type + "_COLOR", Color.WHITE)
    }
    open fun newCodedWriter():CodedWriter{
        // Both writer factories wrap the same stream this object writes to.
        return CodedWriter(payload as OutputStream)
    }
    open fun newFrameWriter():FrameWriter{
        return FrameWriter(payload as OutputStream)
    }
    // 获取选择的点
    fun getSelectorPoint(type: String, defaultPoint: Point): Point {
        // X and Y are stored as separate ints under keys built from type, and each missing
        // coordinate falls back to the matching one in defaultPoint.
        val prefs = payload as SharedPreferences
        val selectorX = prefs.getInt(androidx.activity.u37f.ގ(type, "_SELECTOR_X"), defaultPoint.x)
        val selectorY = prefs.getInt(androidx.activity.u37f.ގ(type, "_SELECTOR_Y"), defaultPoint.y)
        return Point(selectorX, selectorY)
    }
    /**
     * Write a single byte.
     */
    @Throws(IOException::class)
    fun writeRawByte(value: Int){
        (payload as OutputStream).write(value)
    }
    @Throws(IOException::class)
    fun writeRawBytes(value: ByteArray, offset: Int, length: Int){
        (payload as OutputStream).write(value, offset, length)
    }
    /**
     * Writes a length: one byte below 128, otherwise a count byte with the high bit set
     * followed by the big-endian bytes of the length.
     */
    @Throws(IOException::class)
    fun writeRawVarint32(value: Int) {
        if (value < 128) {
            writeRawByte(value)
        } else {
            var remaining = value
            // Value bytes fill a five-byte buffer from the end backward, least significant byte
            // first, so they come out big-endian. One slot before them is left for the count byte.
            var start = 5
            val bytes = ByteArray(5)
            do {
                start--
                bytes[start] = remaining.toByte()
                remaining = remaining ushr 8
            } while (remaining != 0)
            // Example: 300 (0x012C) stores 0x01 and 0x2C, count is 2, the count byte is 0x82, and
            // the three bytes 0x82 0x01 0x2C are written.
            val count = 5 - start
            start--
            bytes[start] = (count or 0x80).toByte()
            writeRawBytes(bytes, start, count + 1)
        }
    }

    @Throws(IOException::class)
    open fun writeStreams(elements: Array<DataElement>){
        for(element in elements){
            // Each element is reduced to its primitive form and then encodes itself through this
            // writer with the flag set.
            element.toPrimitive().encode(this,true)
        }
    }
    @Throws(IOException::class)
    fun writeBytesField(tag:Int,field:Boolean, bytes: ByteArray){
        // Writes the tag (only when field is true), then the length prefix, then the content; the
        // total byte count equals computeSize(bytes.size, field).
        writeTag(tag,field)
        writeRawVarint32(bytes.size)
        writeRawBytes(bytes, 0, bytes.size)
    }
    @Throws(IOException::class)
    fun writeGroupArray(tag: Int, field: Boolean, value: Array<DataElement>){
        writeTag(tag,field)
        // A length byte of 0x80 marks indefinite length, so the children are streamed without
        // computing their total size first.
        writeRawByte((0x80 and 255))

        writeStreams(value)
        // two zero bytes close the indefinite-length content
        writeRawByte(0x00)
        writeRawByte(0x00)
    }
    /**
     * Writes [wireType] combined with [fieldNumber] as one byte when [fieldNumber] is below 31;
     * otherwise writes [wireType] with the low five bits set, followed by [fieldNumber]
     * in base-128 bytes.
     */
    @Throws(IOException::class)
    fun writeTagVarint(wireType: Int, fieldNumber: Int) {
        // Example: field number 200 writes wireType or 0x1f, then 0x81, then 0x48; the high bit is
        // set on every base-128 byte except the last.
        if (fieldNumber < 0x1f) {
            writeRawByte(wireType or fieldNumber)
        } else {
            val tag=(wireType or 0x1f)
            val scratch = ByteArray(6) // 1(tag or 0x1f) +5(field number)
            var scratchIndex = scratch.size - 1
            // write bottom 7 bits
            scratch[scratchIndex] = (fieldNumber and 0x7f).toByte()
            var tid = fieldNumber
            while (tid > 0x7f) {
                tid = tid ushr 7
                scratch[--scratchIndex] = (tid and 0x7f or 0x80).toByte()
            }
            scratch[--scratchIndex] = (tag and 0xff).toByte()

            writeRawBytes(scratch, scratchIndex, scratch.size - scratchIndex)
        }
    }
    @Throws(IOException::class)
    fun writeTag(fieldNumber:Int,field:Boolean){
        // The value is written as one raw byte exactly as given, and nothing at all is written
        // when field is false.
        if(field)
            writeRawByte(fieldNumber)
    }
    @Throws(IOException::class)
    open fun writeMessage(primitive: PrimitiveElement){
        // Encodes with the flag set, the same way writeStreams and writeMessages do.
        primitive.encode(this,true)
    }
    @Throws(IOException::class)
    open fun writeMessages(primitives: Array<PrimitiveElement>){
        for(primitive in primitives){
            primitive.encode(this,true)
        }
    }
}
