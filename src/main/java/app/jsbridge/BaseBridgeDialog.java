/*
 * Abstract translucent, title-less dialog that owns a DialogBridge bound to itself and a
 * DataBridge result queue.
 */
package app.jsbridge;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import app.binding.DataBridge;

public abstract class BaseBridgeDialog extends Dialog {

    public final DialogBridge bridge = new DialogBridge(this);

    public DataBridge resultQueue;

    public BaseBridgeDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // resultQueue stays null until onCreate runs, so read it only afterwards.
        resultQueue = new DataBridge(15);
    }
}
