package androidx.core.text.util;

import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.os.Parcelable;

import androidx.core.content.IntentCompat;

/**
 * Project helpers merged under this name (R8).
 */
public final class u528_2 {
    private u528_2() {
    }

    /**
     * The NDEF messages a tag intent carries (NfcAdapter.EXTRA_NDEF_MESSAGES), or null.
     */
    public static NdefMessage[] ֈ(Intent intent) {
        Parcelable[] extra = IntentCompat.getParcelableArrayExtra(intent, NfcAdapter.EXTRA_NDEF_MESSAGES, NdefMessage.class);
        if (extra == null) {
            return null;
        }
        NdefMessage[] messages = new NdefMessage[extra.length];
        for (int i = 0; i < extra.length; i++) {
            messages[i] = (NdefMessage) extra[i];
        }
        return messages;
    }
}
