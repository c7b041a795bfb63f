/*
 * Logs the device's Wi-Fi address, starts an ImageSource pipeline whose output goes to a
 * PrintSocketTask, and wires the start button. The activity owns a SocketConnection and closes its
 * server socket when the activity is destroyed.
 */
package com.dratefen.toolbox.mvvm.ui;

import android.net.wifi.WifiManager;
import android.text.format.Formatter;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.colorspace.u37f;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.UiPrintBinding;
import com.dratefen.toolbox.mvvm.vm.PrintViewModel;
import com.ms.mvvmpower.base.BaseActivity;

import java.io.IOException;
import java.net.ServerSocket;

import app.ui.callbacks.PrintSocketTask;
import app.listener.ViewClickListener;
import app.net.SocketConnection;
import stream.ImageSource;
import app.util.Logger;

@StabilityInferred(parameters = 0)
public final class PrintUI extends BaseActivity<UiPrintBinding, PrintViewModel> {
    public static final int $stable = 8;
    /**
     * Shared with the tasks given this activity; only onDestroy closes its serverSocket.
     */
    public final SocketConnection server = new SocketConnection();

    @Override
    public final int getVariableId() {
        return 3;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ui_print;
    }

    @Override
    public final void initViewObservable() {
        Object systemService = getSystemService("wifi");
        // With no Wi-Fi service, only the label is logged. Otherwise Formatter.formatIpAddress
        // turns the packed int address into dotted form.
        Logger.logError("localIpAddress" + (systemService == null ? ""
                : Formatter.formatIpAddress(((WifiManager) systemService).getConnectionInfo().getIpAddress())));
        ImageSource.of("").compose(new u37f(1)).subscribe(new PrintSocketTask(this, 1));
        UiPrintBinding uiPrintBinding = (UiPrintBinding) getBinding();
        uiPrintBinding.btnStart.setOnClickListener(new ViewClickListener(this, 14));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SocketConnection server = this.server;
        try {
            ServerSocket serverSocket = server.serverSocket;
            // A null serverSocket is skipped. A failing close is only printed and does not stop
            // destruction.
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
