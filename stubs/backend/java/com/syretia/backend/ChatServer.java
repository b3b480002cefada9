/*
 * Stand-in for the app's chat server (Constants.CHAT_SERVER_URL, https://chat-server.example:3000);
 * not the real server. A socket.io server (the served netty-socketio) that records every event the
 * app emits, so that a test can see them.
 */
package com.syretia.backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The chat server's stand-in: socket.io over TLS with the event host's key (backend.keystore,
 * default target/backend.p12) on the backend.bind address, port 3000 (backend.chatPort). It keeps
 * the app's events that it received (name and the JSON of their data) in the order they came.
 */
public final class ChatServer {

    private static final String LOG = "[chat-server] ";
    private static SocketIOServer server;
    private static final List<String[]> received = new ArrayList<>();
    /** The events the app emits (PollInformation: the results after an answer). */
    private static final String[] EVENTS = {"updatepolls"};

    private ChatServer() {
    }

    /** Starts the stand-in once per JVM; a failure to start is logged, not thrown. */
    static synchronized void start() {
        if (server != null) {
            return;
        }
        String bind = System.getProperty("backend.bind", "127.0.0.1");
        int port = Integer.getInteger("backend.chatPort", 3000);
        try (InputStream keys = new FileInputStream(System.getProperty("backend.keystore", "target/backend.p12"))) {
            Configuration config = new Configuration();
            config.setHostname(bind);
            config.setPort(port);
            config.setKeyStoreFormat("PKCS12");
            config.setKeyStore(keys);
            config.setKeyStorePassword("changeit");
            config.setSSLProtocol("TLSv1.2");
            config.getSocketConfig().setReuseAddress(true);
            SocketIOServer socketServer = new SocketIOServer(config);
            ObjectMapper json = new ObjectMapper();
            for (String eventName : EVENTS) {
                socketServer.addEventListener(eventName, Object.class, (client, data, ackRequest) -> {
                    String text;
                    try {
                        text = json.writeValueAsString(data);
                    } catch (Exception e) {
                        text = String.valueOf(data);
                    }
                    synchronized (received) {
                        received.add(new String[]{eventName, text});
                    }
                    System.out.println(LOG + "received " + eventName + " " + text);
                });
            }
            socketServer.start();
            server = socketServer;
            System.out.println(LOG + "listening on https://" + bind + ":" + port);
        } catch (Exception e) {
            System.out.println(LOG + "could not start: " + e);
        }
    }

    /** The data (JSON) of each event of that name received so far, oldest first. */
    public static List<String> received(String eventName) {
        List<String> out = new ArrayList<>();
        synchronized (received) {
            for (String[] event : received) {
                if (event[0].equals(eventName)) {
                    out.add(event[1]);
                }
            }
        }
        return out;
    }
}
