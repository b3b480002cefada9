/*
 * Holds one committee entry as nine String fields that Realm can store, that can pass between
 * Android components through a Parcel, and that Java serialization can write. Data comes in
 * through the setters or through the Parcel constructor, which CREATOR calls when a parcel is
 * unpacked. It goes out through the getters or writeToParcel. writeToParcel and the Parcel
 * constructor share one fixed field order, so a field added to one must be added at the same
 * position in the other.
 */
package com.zenbetra.social.been;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

import java.io.Serializable;

@SuppressWarnings("serial")
public class CommiteeBeen extends RealmObject implements Serializable,Parcelable {
    /**
     * Any of these strings may be null: Parcel.writeString accepts null and readString returns it,
     * so no field needs a default before parcelling.
     */
    private String committee_member_list_position;
    private String committee_member_assigned_id;
    private String long_description;
    private String committee_member_profile_img;
    private String title;
    private String name;
    private String description;
    private String status;
    private String category_name;


    /**
     * Realm needs a public no-argument constructor to create instances; every field starts null
     * until a setter or the parcel fills it.
     */
    public CommiteeBeen() {

    }

    /**
     * Reads the nine strings in exactly the order writeToParcel writes them, from status to
     * category_name. Every entry is a String, so a mismatch would not throw. It would quietly put
     * values into the wrong fields, for example a title read into name.
     */
    public CommiteeBeen(Parcel in) {
        status = in.readString();
        committee_member_assigned_id = in.readString();
        description = in.readString();
        committee_member_list_position = in.readString();
        title = in.readString();
        name = in.readString();
        long_description = in.readString();
        committee_member_profile_img = in.readString();
        category_name = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances, or typed arrays of them,
     * when reading a parcel such as an Intent extra.
     */
    public static final Creator<CommiteeBeen> CREATOR = new Creator<CommiteeBeen>() {
        @Override
        public CommiteeBeen createFromParcel(Parcel in) {
            return new CommiteeBeen(in);
        }

        @Override
        public CommiteeBeen[] newArray(int size) {
            return new CommiteeBeen[size];
        }
    };

    /**
     * Returns 0 because only strings go into the parcel and no file descriptors are embedded.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; status is written first and category_name last, matching the read order of
     * the constructor above.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(committee_member_assigned_id);
        dest.writeString(description);
        dest.writeString(committee_member_list_position);
        dest.writeString(title);
        dest.writeString(name);
        dest.writeString(long_description);
        dest.writeString(committee_member_profile_img);
        dest.writeString(category_name);
    }

    /**
     * For objects managed by Realm, Realm's generated subclass overrides these accessors, so reads
     * and writes should go through them rather than through the fields.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCommittee_member_assigned_id() {
        return committee_member_assigned_id;
    }

    public void setCommittee_member_assigned_id(String committee_member_assigned_id) {
        this.committee_member_assigned_id = committee_member_assigned_id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCommittee_member_list_position() {
        return committee_member_list_position;
    }

    public void setCommittee_member_list_position(String committee_member_list_position) {
        this.committee_member_list_position = committee_member_list_position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLong_description() {
        return long_description;
    }

    public void setLong_description(String long_description) {
        this.long_description = long_description;
    }

    public String getCommittee_member_profile_img() {
        return committee_member_profile_img;
    }

    public void setCommittee_member_profile_img(String committee_member_profile_img) {
        this.committee_member_profile_img = committee_member_profile_img;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

}
