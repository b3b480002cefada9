package com.zenbetra.social.been;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One image group of the gallery: its name and its picture file names, comma separated. It is
 * passed to the image viewer as a Parcelable.
 */
public class GalleryImageListBean implements Parcelable {
    private String groupName;
    /**
     * Picture file names joined by commas; for example, "a.jpg,b.jpg" splits into two names.
     */
    private String galleryPicture;

    public GalleryImageListBean() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public GalleryImageListBean(Parcel in) {
        // Group name first, then pictures. This must match writeToParcel's order, or the two
        // values swap.
        groupName = in.readString();
        galleryPicture = in.readString();
    }

    /**
     * Android looks this field up by the name CREATOR, so it must stay public static and keep its
     * name.
     */
    public static final Creator<GalleryImageListBean> CREATOR = new Creator<GalleryImageListBean>() {
        @Override
        public GalleryImageListBean createFromParcel(Parcel in) {
            return new GalleryImageListBean(in);
        }

        @Override
        public GalleryImageListBean[] newArray(int size) {
            return new GalleryImageListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupName);
        dest.writeString(galleryPicture);
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGalleryPicture() {
        return galleryPicture;
    }

    public void setGalleryPicture(String galleryPicture) {
        this.galleryPicture = galleryPicture;
    }
}
