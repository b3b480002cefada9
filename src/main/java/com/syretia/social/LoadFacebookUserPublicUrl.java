package com.syretia.social;

/**
 * The Facebook page of the member opened on the attendee profile, from the member's Facebook id.
 */
public class LoadFacebookUserPublicUrl extends PublicProfilePage {

    @Override
    String pageUrl(ProfilePerson person) {
        // Built from fbId, with the Facebook site root as the base.
        return absolute(person.fbId, "https://www.facebook.com/");
    }
}
