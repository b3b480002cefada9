/*
 * Describes one poll with its author's profile, timing, vote state and answer options through
 * Realm accessors. Every scalar is a String, including start_time, end_time, vote_count, did_vote
 * and totalAnswers. The options live in the pollAnsInfosArray RealmList of PollAnswerInfo. The
 * active, newest and recent poll map types all link this same type.
 */
package io.realm;

import com.zenbetra.social.been.PollAnswerInfo;

public interface PollInfoRealmProxyInterface {

    public String realmGet$poll_id();

    public void realmSet$poll_id(String s);

    public String realmGet$fb_id();

    public void realmSet$fb_id(String s);

    public String realmGet$is_bookmark();

    public void realmSet$is_bookmark(String s);

    public String realmGet$firstname();

    public void realmSet$firstname(String s);

    public String realmGet$lastname();

    public void realmSet$lastname(String s);

    public String realmGet$create_time_mili();

    public void realmSet$create_time_mili(String s);

    public String realmGet$linkedin_public_url();

    public void realmSet$linkedin_public_url(String s);

    public String realmGet$question();

    public void realmSet$question(String s);

    public String realmGet$profile_img();

    public void realmSet$profile_img(String s);

    /**
     * end_time and start_time are text, so comparing them as Strings orders by characters; parse
     * them before checking whether a poll is open.
     */
    public String realmGet$end_time();

    public void realmSet$end_time(String s);

    public String realmGet$poll_type();

    public void realmSet$poll_type(String s);

    public String realmGet$aboutme();

    public void realmSet$aboutme(String s);

    public String realmGet$user_id();

    public void realmSet$user_id(String s);

    public String realmGet$start_time();

    public void realmSet$start_time(String s);

    /**
     * vote_count and did_vote are Strings, so counting votes or testing whether the user voted
     * means parsing or comparing text first.
     */
    public String realmGet$vote_count();

    public void realmSet$vote_count(String s);

    public String realmGet$designation();

    public void realmSet$designation(String s);

    public String realmGet$twitter_public_url();

    public void realmSet$twitter_public_url(String s);

    public String realmGet$did_vote();

    public void realmSet$did_vote(String s);

    public String realmGet$answer();

    public void realmSet$answer(String s);

    public String realmGet$organization();

    public void realmSet$organization(String s);

    public String realmGet$status();

    public void realmSet$status(String s);

    public String realmGet$instruction();

    public void realmSet$instruction(String s);

    /**
     * totalAnswers is a String stored apart from pollAnsInfosArray, so it can differ from that
     * list's size unless both are updated together.
     */
    public String realmGet$totalAnswers();

    public void realmSet$totalAnswers(String s);

    public RealmList<PollAnswerInfo> realmGet$pollAnsInfosArray();

    public void realmSet$pollAnsInfosArray(RealmList<PollAnswerInfo> realmList);
}
