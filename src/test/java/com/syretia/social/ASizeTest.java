/*
 * Drives the screen under Robolectric against a real loopback server socket, reads everything the
 * client writes until the stream closes, and checks the message field is emptied afterward.
 */
package com.syretia.social;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;

/** The message screen sends the typed text to the address and port typed in its fields. */
@RunWith(RobolectricTestRunner.class)
public class ASizeTest {

    @Test
    public void sendsTheMessageToTheTypedAddressAndPort() throws Exception {
        // Port 0 lets the system pick a free port and backlog 1 allows a single waiting client;
        // binding to loopback keeps the test off external networks.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // accept gives up after five seconds, so a screen that never connects fails the test
            // instead of hanging it.
            server.setSoTimeout(5000);
            ASize screen = Robolectric.buildActivity(ASize.class).setup().get();
            ((EditText) screen.findViewById(R.id.addressEditText)).setText("127.0.0.1");
            ((EditText) screen.findViewById(R.id.portEditText)).setText(String.valueOf(server.getLocalPort()));
            ((EditText) screen.findViewById(R.id.msgEditText)).setText("hello venue");
            screen.findViewById(R.id.connectButton).performClick();
            try (Socket client = server.accept(); InputStream in = client.getInputStream()) {
                // The \A delimiter makes next() return the whole stream, which ends only when the
                // screen closes its socket.
                assertEquals("hello venue", new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            }
            assertEquals("", ((EditText) screen.findViewById(R.id.msgEditText)).getText().toString());
        }
    }
}
