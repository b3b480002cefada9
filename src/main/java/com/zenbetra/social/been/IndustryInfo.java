package com.zenbetra.social.been;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One industry of the host's industry list: its id (sent with the profile) and its name (shown).
 * The industry picker hands the chosen one back to the profile form as a Parcelable.
 */
public class IndustryInfo implements Parcelable {
    /**
     * Both fields are final, so an instance never changes after construction or unparcelling.
     */
    private final String industryId;
    private final String industrName;

    public IndustryInfo(String industryId, String industrName) {
        this.industryId = industryId;
        this.industrName = industrName;
    }

    /**
     * Reads the id, then the name, in the order writeToParcel writes them. Swapping either side
     * swaps id and name.
     */
    protected IndustryInfo(Parcel in) {
        industryId = in.readString();
        industrName = in.readString();
    }

    public String getIndustryId() {
        return industryId;
    }

    public String getIndustrName() {
        return industrName;
    }

    /** The name, so a list adapter shows it. */
    @Override
    public String toString() {
        return industrName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(industryId);
        dest.writeString(industrName);
    }

    /**
     * Android reads Parcelables through a public static field named CREATOR.
     */
    public static final Creator<IndustryInfo> CREATOR = new Creator<IndustryInfo>() {
        @Override
        public IndustryInfo createFromParcel(Parcel in) {
            return new IndustryInfo(in);
        }

        @Override
        public IndustryInfo[] newArray(int size) {
            return new IndustryInfo[size];
        }
    };
}
