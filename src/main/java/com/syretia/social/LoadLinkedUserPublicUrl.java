package com.syretia.social;

/**
 * The LinkedIn public profile of the member opened on the attendee profile.
 */
public class LoadLinkedUserPublicUrl extends PublicProfilePage {

    @Override
    String pageUrl(ProfilePerson person) {
        // Built from linkedinUrl, with the LinkedIn "/in/" root as base.
        return absolute(person.linkedinUrl, "https://www.linkedin.com/in/");
    }
}
