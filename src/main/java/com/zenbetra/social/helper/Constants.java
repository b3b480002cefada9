/*
 * Holds the chat server's base address as a shared constant for the app.
 */
package com.zenbetra.social.helper;

public class Constants {

	public static final String CHAT_SERVER_URL = "https://chat-server.example:3000";
}
