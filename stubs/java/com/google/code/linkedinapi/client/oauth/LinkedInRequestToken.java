/*
 * Stand-in for the OAuth request token of the linkedin-j client library
 * (com.google.code.linkedinapi.client.oauth.LinkedInRequestToken); see schema/Person.java beside it
 * for why linkedin-j itself is not used. LinkedIn's sign-in service is not rebuilt here: the app
 * only names this type in a listener.
 */
package com.google.code.linkedinapi.client.oauth;

public class LinkedInRequestToken {
}
