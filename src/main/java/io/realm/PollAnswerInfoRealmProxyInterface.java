/*
 * Exposes one poll answer's fields as Strings: its id and value, result, type, responded marker
 * and the separate others fields for free-text responses.
 */
package io.realm;

public interface PollAnswerInfoRealmProxyInterface {

    public String realmGet$idAns();

    public void realmSet$idAns(String s);

    public String realmGet$valAns();

    public void realmSet$valAns(String s);

    /**
     * result is text, so any tally or percentage must be parsed before arithmetic or numeric
     * comparison.
     */
    public String realmGet$result();

    public void realmSet$result(String s);

    public String realmGet$type();

    public void realmSet$type(String s);

    public String realmGet$responded();

    public void realmSet$responded(String s);

    public String realmGet$others_response();

    public void realmSet$others_response(String s);

    public String realmGet$others_responded();

    public void realmSet$others_responded(String s);

    public String realmGet$others_results();

    public void realmSet$others_results(String s);

    public String realmGet$othersOption();

    public void realmSet$othersOption(String s);
}
