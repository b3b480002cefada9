package com.zenbetra.social.been;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A question asked on a session, as listed in the Recent tab of the session's questions: the same
 * fields as a Popular-tab question, passed to the asker's profile screen as its own Parcelable.
 */
public class ScheduleQuestionRecent extends ScheduleQuestionPopular {

    public ScheduleQuestionRecent() {
    }

    /**
     * Reads the parent's fifteen fields in the parent's order, so both classes share one parcel
     * layout.
     */
    protected ScheduleQuestionRecent(Parcel in) {
        super(in);
    }

    /**
     * Hides the parent's CREATOR, so a parcel read through this class yields a
     * ScheduleQuestionRecent.
     */
    public static final Parcelable.Creator<ScheduleQuestionRecent> CREATOR = new Parcelable.Creator<ScheduleQuestionRecent>() {
        @Override
        public ScheduleQuestionRecent createFromParcel(Parcel in) {
            return new ScheduleQuestionRecent(in);
        }

        @Override
        public ScheduleQuestionRecent[] newArray(int size) {
            return new ScheduleQuestionRecent[size];
        }
    };
}
