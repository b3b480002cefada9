package com.application;

import android.app.Application;

import com.zenbetra.social.helper.Constants;

import java.net.URISyntaxException;

import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * The app's Application: it keeps the one socket.io connection to the chat server
 * (Constants.CHAT_SERVER_URL) that screens share. The socket is made here and connected by the
 * screen that first needs it.
 */
public class ChatApplication extends Application {

    private Socket mSocket;

    {
        // Runs as the Application is constructed, so getSocket never returns null; a malformed
        // CHAT_SERVER_URL stops the app at start-up instead.
        try {
            mSocket = IO.socket(Constants.CHAT_SERVER_URL);
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Every caller gets this same instance, so a connect or listener added by one screen is seen
     * by the others.
     */
    public Socket getSocket() {
        return mSocket;
    }
}
