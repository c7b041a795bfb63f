/*
 * Runs a minimal TCP server for the print screen over the SocketConnection held by PrintUI, with
 * the behaviour picked by classId. classId 0 writes a fixed greeting to the connected client, and
 * any other classId opens a listening socket on port 8384 and accepts clients in a loop. The two
 * branches share state only through SocketConnection: the accept loop stores each new client in
 * its socket field, and the write branch reads it from there. A greeting can therefore go out only
 * after a client has connected. onData just passes its String on to process, which does the
 * dispatch.
 */
package app.ui.callbacks;

import com.dratefen.toolbox.mvvm.ui.PrintUI;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import app.common.Intrinsics;
import app.io.StreamCloser;
import app.net.SocketConnection;
import app.net.callback.BaseObserver;
import app.util.Logger;

public final class PrintSocketTask extends BaseObserver {
    public final int classId;
    public final PrintUI ui;

    public PrintSocketTask(PrintUI printUI, int classId) {
        this.classId = classId;
        this.ui = printUI;
    }

    @Override
    public final void onData(Object obj) throws IOException {
        // Both cases do the same thing; the branch that runs is chosen inside process by classId,
        // not by this switch.
        switch (this.classId) {
            case 0:
                process((String) obj);
                return;
            default:
                process((String) obj);
                return;
        }
    }

    public final void process(String str) throws IOException {
        switch (this.classId) {
            case 0:
                PrintUI activity = this.ui;
                SocketConnection socketConnection = activity.server;
                Socket socket = socketConnection.socket;
                // With no client connected yet, the call does nothing.
                if (socket != null) {
                    if (socket.isClosed()) {
                        Logger.logError("断开连接");
                        return;
                    }
                    Socket socket2 = socketConnection.socket;
                    Intrinsics.checkNotNull(socket2);
                    OutputStream outputStream = socket2.getOutputStream();
                    Intrinsics.checkNotNullExpressionValue(outputStream, "getOutputStream(...)");
                    // Text is encoded as UTF-8 and buffered in an 8192-character buffer before it
                    // reaches the socket.
                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream, StandardCharsets.UTF_8);
                    BufferedWriter bufferWriter = new BufferedWriter(outputStreamWriter, 8192);
                    try {
                        bufferWriter.write("hello from server");
                        bufferWriter.flush();
                        // Closing the writer closes the socket's output stream, and closing a
                        // socket's stream closes the socket itself. After one greeting the stored
                        // socket reports isClosed, so later calls only log.
                        bufferWriter.close();
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            StreamCloser.closeFinally(bufferWriter, e);
                        }
                    }
                    StreamCloser.closeFinally(bufferWriter, null);
                }
                return;
            default:
                PrintUI activity2 = this.ui;
                SocketConnection socketConnection2 = activity2.server;
                try {
                    // Binding throws an IOException if the port is already in use. That exception,
                    // or any later one from accept, is printed and ends the loop. Otherwise the
                    // loop never returns and blocks the calling thread on each accept.
                    socketConnection2.serverSocket = new ServerSocket(8384);
                    while (true) {
                        ServerSocket serverSocket2 = socketConnection2.serverSocket;
                        Intrinsics.checkNotNull(serverSocket2);
                        Socket accept = serverSocket2.accept();
                        // Only one client is kept: the earlier socket is closed before the new one
                        // replaces it, and any failure to close it is ignored.
                        Socket previous = socketConnection2.socket;
                        if (previous != null) {
                            try {
                                previous.close();
                            } catch (IOException ignored) {
                            }
                        }
                        socketConnection2.socket = accept;
                        String hostAddress = null;
                        if (accept != null) {
                            InetAddress inetAddress = accept.getInetAddress();
                            if (inetAddress != null) {
                                hostAddress = inetAddress.getHostAddress();
                            }
                        }
                        Logger.logError("已经连上：" + hostAddress);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
