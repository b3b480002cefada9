/*
 * Stand-in for the LinkedIn member record of the linkedin-j client library
 * (com.google.code.linkedinapi.schema.Person). The one version of linkedin-j that registries serve
 * has no e-mail address on its Person, which the profile screen reads, and LinkedIn's sign-in
 * service is not rebuilt here; this has only the members the app reads, as text.
 */
package com.google.code.linkedinapi.schema;

public interface Person {
    String getId();

    String getFirstName();

    String getLastName();

    String getEmailAddress();

    String getDateOfBirth();

    String getIndustry();

    String getInterests();

    String getLanguages();

    String getLocation();

    String getMainAddress();

    String getPhoneNumbers();

    String getSkills();

    String getPublicProfileUrl();
}
