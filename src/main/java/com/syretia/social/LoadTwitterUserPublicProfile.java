package com.syretia.social;

/**
 * The Twitter profile of the member opened on the attendee profile, from the member's Twitter link
 * or handle.
 */
public class LoadTwitterUserPublicProfile extends PublicProfilePage {

    @Override
    String pageUrl(ProfilePerson person) {
        // Built from twitterUrl, with the Twitter site root as base.
        return absolute(person.twitterUrl, "https://twitter.com/");
    }
}
