/*
 * Activity that sends one text message over a plain TCP socket to a host and port the user types
 * in. A connect click reads the message, clears its box and parses the port, then starts a
 * background thread that opens the socket, writes the message, flushes and closes. The fields
 * message, port, client and printwriter are shared between the click handler and that thread. Each
 * click overwrites them for its own thread.
 */
package com.syretia.social;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.Socket;
import java.net.UnknownHostException;

public class ASize extends Activity {
    TextView response;
    EditText editTextAddress, editTextPort;
    android.widget.Button buttonConnect, buttonClear;
    EditText editMessage;
    String message,response1;
    private PrintWriter printwriter;
    private Socket client;
    /**
     * Written on the UI thread just before each send thread starts, and read by that thread when
     * it opens the socket.
     */
    int port=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aa);

        editTextAddress = (EditText) findViewById(R.id.addressEditText);
        editTextPort = (EditText) findViewById(R.id.portEditText);
        editMessage=(EditText) findViewById(R.id.msgEditText);

        buttonConnect = (android.widget.Button) findViewById(R.id.connectButton);
        buttonClear = (android.widget.Button) findViewById(R.id.clearButton);
        response = (TextView) findViewById(R.id.responseTextView);
        buttonConnect.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        message = editMessage.getText().toString();
        editMessage.setText("");
        // An empty or non-numeric port ends the click here, on the UI thread, before
        // any connection is tried.
        try {
            port = Integer.parseInt(editTextPort.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }
        // Socket work runs on its own thread because Android rejects network I/O on the main
        // thread with NetworkOnMainThreadException.
        Thread thread = new Thread(new Runnable() {
        @Override
        public void run() {
            try {
                client = new Socket(editTextAddress.getText().toString(), port);  //connect to server
                printwriter = new PrintWriter(client.getOutputStream());
                printwriter.write(message);
                // Flushing before close pushes the buffered text into the socket stream before the
                // connection is torn down.
                printwriter.flush();
                printwriter.close();
                client.close();
            } catch (UnknownHostException e) {
                        // Failures are only printed to the log, and the user sees nothing on
                        // screen.
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
            thread.start();
        }
    });
}
}
