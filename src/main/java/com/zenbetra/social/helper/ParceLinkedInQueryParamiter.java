package com.zenbetra.social.helper;

/**
 * Builds the LinkedIn access-token query that the social sync sends (Base64-encoded) to the event
 * host, in OAuth's own form: "oauth_token=..&oauth_token_secret=..", with the member id and name
 * when given, after the query given to the constructor. Values are URL-encoded; empty ones are
 * left out.
 */
public class ParceLinkedInQueryParamiter {

    private final String query;

    public ParceLinkedInQueryParamiter(String query) {
        this.query = query == null ? "" : query;
    }

    /**
     * Pairs always come in this order: token, secret, user_id, screen_name. Example: with query
     * "a=1" and only token "t" given, the result is "a=1&oauth_token=t".
     */
    public String getQueryPqramiter(String token, String tokenSecret, String userId, String screenName) {
        StringBuilder out = new StringBuilder(query);
        append(out, "oauth_token", token);
        append(out, "oauth_token_secret", tokenSecret);
        append(out, "user_id", userId);
        append(out, "screen_name", screenName);
        return out.toString();
    }

    private static void append(StringBuilder out, String name, String value) {
        if (value == null || value.isEmpty()) {
            return;
        }
        // There is no leading '&' when the constructor query is empty and no pair has been added
        // yet.
        if (out.length() > 0) {
            out.append('&');
        }
        out.append(name).append('=').append(GeneralHelper.uriEncoding(value));
    }
}
