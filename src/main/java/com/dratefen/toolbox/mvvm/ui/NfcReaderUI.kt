/*
 * Activity that catches NFC tags through foreground dispatch and logs what it reads.
 * initViewObservable gets the default adapter and a PendingIntent that routes tags back to this
 * activity. onResume enables dispatch and onPause disables it, so tags reach it only while it is
 * in the foreground. When NFC hardware is missing the adapter is null and both hooks do nothing.
 * Each tag arrives in onNewIntent, which logs the tag id, the first Ultralight pages and any NDEF
 * record payloads.
 */
package com.dratefen.toolbox.mvvm.ui

import android.app.PendingIntent
import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.MifareUltralight
import android.os.Build
import android.os.Parcelable
import androidx.core.text.util.u528_2
import json.JsonUtil
import app.util.Logger
import com.dratefen.toolbox.R
import com.dratefen.toolbox.databinding.UiNfcReaderBinding
import com.dratefen.toolbox.mvvm.vm.NFCViewModel
import com.ms.mvvmpower.base.BaseActivity
import java.io.IOException
import java.nio.charset.Charset

class NfcReaderUI : BaseActivity<UiNfcReaderBinding, NFCViewModel>() {

    private var nfcAdapter: NfcAdapter? = null
    private var pendingIntent: PendingIntent? = null

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An intent without a tag extra throws here.
        val tag = intent.getParcelableExtra<Parcelable>(NfcAdapter.EXTRA_TAG)!! as Tag
        var pagesText: String? = null
        // get returns null for tags that are not Ultralight, and pagesText then logs as null.
        val ultralight = MifareUltralight.get(tag)
        if (ultralight != null) {
            try {
            // use closes the connection even if readPages throws, and the surrounding catch logs
            // IOExceptions such as a tag pulled away mid-read.
            ultralight.use {
                ultralight.connect()
                Logger.logError("nfc.type${ultralight.type}")
                // readPages(0) returns 16 bytes (pages 0 to 3); non-ASCII bytes decode as
                // replacement characters.
                val binary = ultralight.readPages(0)!!
                pagesText = String(
                    binary, Charset.forName(
                        "US-ASCII"
                    )
                )
            }
            } catch (e: IOException) {
                Logger.logError("nfc.read failed:${e.message}")
            }
        }
        // pagesText is null here if the tag is not Ultralight or the read failed.
        Logger.logError("nfc.data:id${JsonUtil.bytesToHex(tag.id)},${pagesText}")
        // On API 33 and above the messages come from u528_2.ֈ(intent), called once for the count
        // and again for iteration. Every record payload is then logged as UTF-8.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val rawMsgs = u528_2.ֈ(intent) as Array<NdefMessage?>?
            Logger.logError("messages:${rawMsgs?.size ?: "null"}")
            (u528_2.ֈ(intent) as Array<NdefMessage?>?)?.map { it as NdefMessage }?.forEach { msg ->
                val iterator = msg.records.iterator()
                while (iterator.hasNext()) {
                    val record = iterator.next()
                    Logger.logError(
                        "nfc.readResult:${
                            String(
                                record.payload,
                                Charset.forName("UTF-8")
                            )
                        }"
                    )
                }
            }
        } else {
            // Below API 33 only the message count is logged, and a tag without NDEF messages
            // returns early.
            val rawMsgs = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)
                ?: return
            Logger.logError("messages:------${rawMsgs.size}")

        }
    }

    /**
     * Foreground dispatch has to be turned off before the activity leaves the foreground, so it is
     * undone here.
     */
    override fun onPause() {
        super.onPause()
        if (nfcAdapter != null) {
            if (nfcAdapter != null) nfcAdapter!!.disableForegroundDispatch(this)
        }
    }

    /**
     * Null filters and tech lists send every discovered tag to this activity while it is resumed.
     */
    override fun onResume() {
        super.onResume()
        if (nfcAdapter != null) {
            if (nfcAdapter != null) nfcAdapter!!.enableForegroundDispatch(
                this,
                pendingIntent,
                null,
                null
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.ui_nfc_reader
    }

    override fun getVariableId(): Int {
        return 3
    }

    override fun initViewObservable() {
        nfcAdapter = NfcAdapter.getDefaultAdapter(this)
        // SINGLE_TOP delivers the tag to the running instance's onNewIntent instead of starting a
        // new one; FLAG_MUTABLE lets the system add the tag extras.
        pendingIntent = PendingIntent.getActivity(
            this, 0, Intent(
                this,
                NfcReaderUI::class.java
            ).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE
        )
    }
}
