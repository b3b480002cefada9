/*
 * Holds one exhibitor's record as fifteen string fields. The record can be stored by Realm, passed
 * between Android components in a Parcel, or written with Java serialization. Every public getter
 * and setter goes through the matching realmGet$ or realmSet$ method instead of the field. That
 * lets a Realm-managed proxy subclass take over reads and writes, while an unmanaged instance just
 * uses its own fields. The Parcel constructor and writeToParcel handle fourteen of the fields in
 * the same fixed order and leave status out.
 */
package com.zenbetra.social.been;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.ExhibitorInfoRealmProxyInterface;
import io.realm.RealmObject;

import java.io.Serializable;

/**
 * The two copy routes differ. Default Java serialization writes every field declared here, status
 * included, while the Parcel route writes only fourteen of them.
 */
public class ExhibitorInfo extends RealmObject implements Serializable,Parcelable, ExhibitorInfoRealmProxyInterface {

	/**
	 * Every value, flags and identifiers included, is kept as a String. Any of them may be null:
	 * the accessors and Parcel.writeString/readString pass null through unchanged.
	 */
	private String exhibitorID,exhibitorName,exhibitorEmail,exhibitorNumber,exhibitorDetail,
			exhibitorPosition,exhibitorCategory,exhibitorLogo,exhibitorWebsite,exhibitorFB,
			exhibitorTwitter,exhibitorBrochure,is_bookmark,id,status;

	/**
	 * Realm needs this public no-argument constructor to create instances. It leaves every field
	 * null.
	 */
	public ExhibitorInfo()
	{
		
	}

	@Override
	public int describeContents()
	{
		// Returns 0 because the parcel holds only strings and no file descriptors.
		return 0;		
	}

	/**
	 * Parcel values are positional, so this reads fourteen strings in exactly the order
	 * writeToParcel writes them. If one side is reordered without the other, every later value
	 * lands in the wrong field. For example, swapping the email and number reads here alone would
	 * put the number into exhibitorEmail. status is not read, so it stays null.
	 */
	public ExhibitorInfo(Parcel in)
	{
		this.realmSet$exhibitorID(in.readString());
		this.realmSet$exhibitorName(in.readString());
		this.realmSet$exhibitorEmail(in.readString());
		this.realmSet$exhibitorNumber(in.readString());
		this.realmSet$exhibitorDetail(in.readString());
		this.realmSet$exhibitorPosition(in.readString());
		this.realmSet$exhibitorCategory(in.readString());
		this.realmSet$exhibitorLogo(in.readString());
		this.realmSet$exhibitorWebsite(in.readString());
		this.realmSet$exhibitorFB(in.readString());
		this.realmSet$exhibitorTwitter(in.readString());
		this.realmSet$exhibitorBrochure(in.readString());
		this.realmSet$is_bookmark(in.readString());
		this.realmSet$id(in.readString());
	}

	/**
	 * The flags argument arg1 is ignored. Values are written in the order the Parcel constructor
	 * reads them, ending with is_bookmark and then id, with no entry for status.
	 */
	@Override
	public void writeToParcel(Parcel dest, int arg1)
	{
		dest.writeString(this.realmGet$exhibitorID());
		dest.writeString(this.realmGet$exhibitorName());
		dest.writeString(this.realmGet$exhibitorEmail());
		dest.writeString(this.realmGet$exhibitorNumber());
		dest.writeString(this.realmGet$exhibitorDetail());
		dest.writeString(this.realmGet$exhibitorPosition());
		dest.writeString(this.realmGet$exhibitorCategory());
		dest.writeString(this.realmGet$exhibitorLogo());
		dest.writeString(this.realmGet$exhibitorWebsite());
		dest.writeString(this.realmGet$exhibitorFB());
		dest.writeString(this.realmGet$exhibitorTwitter());
		dest.writeString(this.realmGet$exhibitorBrochure());
		dest.writeString(this.realmGet$is_bookmark());
		dest.writeString(this.realmGet$id());
	}

	/**
	 * Android looks up this static CREATOR to rebuild ExhibitorInfo objects and arrays from a
	 * Parcel. createFromParcel hands the work to the Parcel constructor.
	 */
	public static final Parcelable.Creator<ExhibitorInfo> CREATOR = new Parcelable.Creator<ExhibitorInfo>()
	{
		public ExhibitorInfo createFromParcel(Parcel in)
		{
			return new ExhibitorInfo(in);
		}

		public ExhibitorInfo[] newArray(int size)
		{
			// Only allocates. The returned array holds size null slots, and size 0 gives an empty
			// array.
			return new ExhibitorInfo[size];
		}
	};

	/**
	 * status can be set and read here and survives Java serialization, but an object rebuilt from
	 * a Parcel always has it null.
	 */
	public String getStatus() {
		return realmGet$status();
	}

	public void setStatus(String status) {
		this.realmSet$status(status);
	}

	public String getExhibitorID() {
		return realmGet$exhibitorID();
	}

	public void setExhibitorID(String exhibitorID) {
		this.realmSet$exhibitorID(exhibitorID);
	}

	public String getExhibitorName() {
		return realmGet$exhibitorName();
	}

	public void setExhibitorName(String exhibitorName) {
		this.realmSet$exhibitorName(exhibitorName);
	}

	public String getExhibitorEmail() {
		return realmGet$exhibitorEmail();
	}

	public void setExhibitorEmail(String exhibitorEmail) {
		this.realmSet$exhibitorEmail(exhibitorEmail);
	}

	public String getExhibitorNumber() {
		return realmGet$exhibitorNumber();
	}

	public void setExhibitorNumber(String exhibitorNumber) {
		this.realmSet$exhibitorNumber(exhibitorNumber);
	}

	public String getExhibitorDetail() {
		return realmGet$exhibitorDetail();
	}

	public void setExhibitorDetail(String exhibitorDetail) {
		this.realmSet$exhibitorDetail(exhibitorDetail);
	}

	public String getExhibitorPosition() {
		return realmGet$exhibitorPosition();
	}

	public void setExhibitorPosition(String exhibitorPosition) {
		this.realmSet$exhibitorPosition(exhibitorPosition);
	}

	public String getExhibitorCategory() {
		return realmGet$exhibitorCategory();
	}

	public void setExhibitorCategory(String exhibitorCategory) {
		this.realmSet$exhibitorCategory(exhibitorCategory);
	}

	public String getExhibitorLogo() {
		return realmGet$exhibitorLogo();
	}

	public void setExhibitorLogo(String exhibitorLogo) {
		this.realmSet$exhibitorLogo(exhibitorLogo);
	}

	public String getExhibitorWebsite() {
		return realmGet$exhibitorWebsite();
	}

	public void setExhibitorWebsite(String exhibitorWebsite) {
		this.realmSet$exhibitorWebsite(exhibitorWebsite);
	}

	public String getExhibitorFB() {
		return realmGet$exhibitorFB();
	}

	public void setExhibitorFB(String exhibitorFB) {
		this.realmSet$exhibitorFB(exhibitorFB);
	}

	public String getExhibitorTwitter() {
		return realmGet$exhibitorTwitter();
	}

	public void setExhibitorTwitter(String exhibitorTwitter) {
		this.realmSet$exhibitorTwitter(exhibitorTwitter);
	}

	public String getExhibitorBrochure() {
		return realmGet$exhibitorBrochure();
	}

	public void setExhibitorBrochure(String exhibitorBrochure) {
		this.realmSet$exhibitorBrochure(exhibitorBrochure);
	}

	/**
	 * is_bookmark is an ordinary string. Nothing in this class checks or converts its value.
	 */
	public String getIs_bookmark() {
		return realmGet$is_bookmark();
	}

	public void setIs_bookmark(String is_bookmark) {
		this.realmSet$is_bookmark(is_bookmark);
	}

	public String getId() {
		return realmGet$id();
	}

	public void setId(String id) {
		this.realmSet$id(id);
	}

	/**
	 * These realmGet$/realmSet$ methods implement ExhibitorInfoRealmProxyInterface and are the
	 * only code that touches the fields directly. Each one returns or assigns its field with no
	 * check.
	 */
	@Override
	public String realmGet$exhibitorBrochure() {
		return exhibitorBrochure;
	}

	@Override
	public String realmGet$exhibitorCategory() {
		return exhibitorCategory;
	}

	@Override
	public String realmGet$exhibitorDetail() {
		return exhibitorDetail;
	}

	@Override
	public String realmGet$exhibitorEmail() {
		return exhibitorEmail;
	}

	@Override
	public String realmGet$exhibitorFB() {
		return exhibitorFB;
	}

	@Override
	public String realmGet$exhibitorID() {
		return exhibitorID;
	}

	@Override
	public String realmGet$exhibitorLogo() {
		return exhibitorLogo;
	}

	@Override
	public String realmGet$exhibitorName() {
		return exhibitorName;
	}

	@Override
	public String realmGet$exhibitorNumber() {
		return exhibitorNumber;
	}

	@Override
	public String realmGet$exhibitorPosition() {
		return exhibitorPosition;
	}

	@Override
	public String realmGet$exhibitorTwitter() {
		return exhibitorTwitter;
	}

	@Override
	public String realmGet$exhibitorWebsite() {
		return exhibitorWebsite;
	}

	@Override
	public String realmGet$id() {
		return id;
	}

	@Override
	public String realmGet$is_bookmark() {
		return is_bookmark;
	}

	@Override
	public String realmGet$status() {
		return status;
	}

	@Override
	public void realmSet$exhibitorBrochure(String exhibitorBrochure) {
		this.exhibitorBrochure = exhibitorBrochure;
	}

	@Override
	public void realmSet$exhibitorCategory(String exhibitorCategory) {
		this.exhibitorCategory = exhibitorCategory;
	}

	@Override
	public void realmSet$exhibitorDetail(String exhibitorDetail) {
		this.exhibitorDetail = exhibitorDetail;
	}

	@Override
	public void realmSet$exhibitorEmail(String exhibitorEmail) {
		this.exhibitorEmail = exhibitorEmail;
	}

	@Override
	public void realmSet$exhibitorFB(String exhibitorFB) {
		this.exhibitorFB = exhibitorFB;
	}

	@Override
	public void realmSet$exhibitorID(String exhibitorID) {
		this.exhibitorID = exhibitorID;
	}

	@Override
	public void realmSet$exhibitorLogo(String exhibitorLogo) {
		this.exhibitorLogo = exhibitorLogo;
	}

	@Override
	public void realmSet$exhibitorName(String exhibitorName) {
		this.exhibitorName = exhibitorName;
	}

	@Override
	public void realmSet$exhibitorNumber(String exhibitorNumber) {
		this.exhibitorNumber = exhibitorNumber;
	}

	@Override
	public void realmSet$exhibitorPosition(String exhibitorPosition) {
		this.exhibitorPosition = exhibitorPosition;
	}

	@Override
	public void realmSet$exhibitorTwitter(String exhibitorTwitter) {
		this.exhibitorTwitter = exhibitorTwitter;
	}

	@Override
	public void realmSet$exhibitorWebsite(String exhibitorWebsite) {
		this.exhibitorWebsite = exhibitorWebsite;
	}

	@Override
	public void realmSet$id(String id) {
		this.id = id;
	}

	@Override
	public void realmSet$is_bookmark(String is_bookmark) {
		this.is_bookmark = is_bookmark;
	}

	/**
	 * Like every other setter here, this stores whatever it is given, null included, with no
	 * validation.
	 */
	@Override
	public void realmSet$status(String status) {
		this.status = status;
	}
}
