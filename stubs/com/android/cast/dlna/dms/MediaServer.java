// Stand-in for the DLNA control library's media server (com.android.cast.dlna, not served): a
// real HTTP file server on loopback. getBaseUrl() + an absolute file path fetches that file. The
// port comes from the system property "dlna.mediaserver.port" (default 0: any free port).
package com.android.cast.dlna.dms;

import android.content.Context;

import org.fourthline.cling.model.meta.LocalDevice;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;

public class MediaServer {
    private static final String PORT_PROPERTY = "dlna.mediaserver.port";

    private final LocalDevice device = new LocalDevice();
    private ServerSocket serverSocket;

    public MediaServer(Context context) {
    }

    public void start() {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        try {
            serverSocket = new ServerSocket(Integer.getInteger(PORT_PROPERTY, 0), 50, loopback);
        } catch (IOException e) {
            throw new IllegalStateException("media server cannot listen", e);
        }
        ServerSocket socket = serverSocket;
        Thread thread = new Thread(() -> {
            while (!socket.isClosed()) {
                try (Socket client = socket.accept()) {
                    serve(client);
                } catch (IOException ignored) {
                    // a closed server socket ends the loop; a broken client is dropped
                }
            }
        }, "dlna-media-server");
        thread.setDaemon(true);
        thread.start();
    }

    public void stop() {
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
    }

    public LocalDevice getDevice() {
        return device;
    }

    public String getBaseUrl() {
        return "http://" + serverSocket.getInetAddress().getHostAddress() + ":" + serverSocket.getLocalPort();
    }

    /** Answers one GET with the file named by the request path, or 404. */
    private static void serve(Socket client) throws IOException {
        client.setSoTimeout(10000);
        BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
        String requestLine = reader.readLine();
        String line;
        while ((line = reader.readLine()) != null && !line.isEmpty()) {
            // headers are not needed
        }
        OutputStream out = client.getOutputStream();
        String[] parts = requestLine == null ? new String[0] : requestLine.split(" ");
        File file = null;
        if (parts.length == 3 && parts[0].equals("GET")) {
            try {
                file = new File(new URI(parts[1]).getPath());
            } catch (Exception e) {
                // Not a path: answered with 404 below.
            }
        }
        if (file == null || !file.isFile() || !file.canRead()) {
            out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            return;
        }
        String head = "HTTP/1.1 200 OK\r\nContent-Length: " + file.length() + "\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        try (InputStream in = new FileInputStream(file)) {
            in.transferTo(out);
        }
        out.flush();
    }
}
