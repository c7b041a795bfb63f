/*
 * Holds a client Socket and a ServerSocket as public fields.
 */
package app.net;

import java.net.ServerSocket;
import java.net.Socket;

public final class SocketConnection {
    public static final int $stable = 8;

    public Socket socket;

    public ServerSocket serverSocket;

}
