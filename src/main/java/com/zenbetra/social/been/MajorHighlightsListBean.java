package com.zenbetra.social.been;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * One major highlight of the event: its name, image file name (under the highlight folders), date
 * ("yyyy-MM-dd" as the server sends it), short description and full description. It is passed to
 * the detail screen as a Parcelable.
 */
public class MajorHighlightsListBean implements Parcelable {
    private String name;
    private String img;
    /**
     * Kept as the server's string. getHighlightDateFormatted turns it into display form on each
     * call.
     */
    private String highlightDate;
    private String shortDescription;
    private String description;

    public MajorHighlightsListBean() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public MajorHighlightsListBean(Parcel in) {
        name = in.readString();
        img = in.readString();
        highlightDate = in.readString();
        shortDescription = in.readString();
        description = in.readString();
    }

    public static final Creator<MajorHighlightsListBean> CREATOR = new Creator<MajorHighlightsListBean>() {
        @Override
        public MajorHighlightsListBean createFromParcel(Parcel in) {
            return new MajorHighlightsListBean(in);
        }

        @Override
        public MajorHighlightsListBean[] newArray(int size) {
            return new MajorHighlightsListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(img);
        dest.writeString(highlightDate);
        dest.writeString(shortDescription);
        dest.writeString(description);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setHighlightDate(String highlightDate) {
        this.highlightDate = highlightDate;
    }

    /** The date as "14 Mar 2027"; a date in another form is given as it came. */
    public String getHighlightDateFormatted() {
        // A null date is shown as an empty string rather than failing.
        if (highlightDate == null)
            return "";
        try {
            // Locale.ENGLISH keeps "Mar" in English whatever the device language, and new
            // formatters on each call share no SimpleDateFormat state. parse reads from the start
            // and ignores trailing text, so "2027-03-14 10:00" also gives "14 Mar 2027".
            return new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH)
                    .format(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(highlightDate));
        } catch (ParseException e) {
            // Text that does not begin with a yyyy-MM-dd date is shown unchanged.
            return highlightDate;
        }
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
