package com.zenbetra.social.been;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One interest of the host's interest list: its id (sent with the profile, comma-joined) and its
 * name (shown). The interest picker hands the chosen ones back to the profile form as Parcelables.
 */
public class InterestInfo implements Parcelable {
    /**
     * Both fields are final, so the ids sent with the profile are the ones the picker handed back.
     */
    private final String interestId;
    private final String interestName;

    public InterestInfo(String interestId, String interestName) {
        this.interestId = interestId;
        this.interestName = interestName;
    }

    /**
     * Reads the id, then the name, as writeToParcel writes them. A mismatch would send names where
     * ids belong.
     */
    protected InterestInfo(Parcel in) {
        interestId = in.readString();
        interestName = in.readString();
    }

    public String getInterestId() {
        return interestId;
    }

    public String getInterestName() {
        return interestName;
    }

    /** The name, so a list adapter shows it. */
    @Override
    public String toString() {
        return interestName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(interestId);
        dest.writeString(interestName);
    }

    /**
     * Android reads Parcelables through a public static field named CREATOR.
     */
    public static final Creator<InterestInfo> CREATOR = new Creator<InterestInfo>() {
        @Override
        public InterestInfo createFromParcel(Parcel in) {
            return new InterestInfo(in);
        }

        @Override
        public InterestInfo[] newArray(int size) {
            return new InterestInfo[size];
        }
    };
}
