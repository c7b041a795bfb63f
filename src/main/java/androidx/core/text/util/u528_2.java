package androidx.core.text.util;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.os.Parcelable;

import androidx.core.content.IntentCompat;

/**
 * R8-outlined Android API calls (kept in a class of their own for the API level they need).
 */
public final class u528_2 {

    /** API 33's flags for queryIntentActivities: only activities in the default category. */
    public static PackageManager.ResolveInfoFlags ԫ() {
        return PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY);
    }

    /** API 33's typed extra: the NDEF messages a tag intent carries (NfcAdapter.EXTRA_NDEF_MESSAGES), or null. */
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
