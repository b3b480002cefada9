package com.zenbetra.social.helper;

/**
 * Holder of attendee information for the attendee list screens. The screens only create one as a
 * field and read nothing from it.
 */
public class AttendeeInformation {

    /**
     * There are no fields or state, so an instance carries nothing.
     */
    public AttendeeInformation() {
    }
}
