/*
 * Holds one answer of a poll as nine strings: its type, its id and value, result and responded
 * figures, and matching fields for an "others" option. It is a Realm object that can also travel
 * in a Parcel or through Java serialization. Public accessors go through the realmGet$/realmSet$
 * methods of PollAnswerInfoRealmProxyInterface. The Parcel constructor and writeToParcel handle
 * all nine fields in the same order, so a parceled copy keeps every value.
 */
package com.zenbetra.social.been;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.PollAnswerInfoRealmProxyInterface;
import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Creator in the CREATOR declaration is Parcelable.Creator, reachable unqualified because this
 * class implements Parcelable.
 */
public class PollAnswerInfo extends RealmObject implements Parcelable,Serializable, PollAnswerInfoRealmProxyInterface {

	/**
	 * Counts such as result and responded are kept as strings. Nothing here parses or totals them,
	 * and any of them may be null.
	 */
	private String type, othersOption, others_results, others_responded, others_response, idAns, valAns,
			result, responded;

	/**
	 * Realm needs this public no-argument constructor. It leaves all nine fields null.
	 */
	public PollAnswerInfo()
	{

	}

	@Override
	public int describeContents()
	{
		// Returns 0 because the parcel holds only strings and no file descriptors.
		return 0;
	}

	/**
	 * Reads nine strings positionally, in the same order writeToParcel writes them. If one read
	 * moves, later fields shift: reading valAns before idAns would swap the answer's id and value.
	 */
	public PollAnswerInfo(Parcel in)
	{
		this.realmSet$type(in.readString());
		this.realmSet$othersOption(in.readString());
		this.realmSet$others_results(in.readString());
		this.realmSet$others_responded(in.readString());
		this.realmSet$others_response(in.readString());
		this.realmSet$idAns(in.readString());
		this.realmSet$valAns(in.readString());
		this.realmSet$result(in.readString());
		this.realmSet$responded(in.readString());
	}

	@Override
	public void writeToParcel(Parcel dest, int arg1)
	{
		dest.writeString(this.realmGet$type());
		dest.writeString(this.realmGet$othersOption());
		dest.writeString(this.realmGet$others_results());
		dest.writeString(this.realmGet$others_responded());
		dest.writeString(this.realmGet$others_response());
		dest.writeString(this.realmGet$idAns());
		dest.writeString(this.realmGet$valAns());
		dest.writeString(this.realmGet$result());
		dest.writeString(this.realmGet$responded());
	}

	/**
	 * Android looks up this static CREATOR to rebuild PollAnswerInfo objects. createFromParcel
	 * calls the Parcel constructor.
	 */
	public static final Creator<PollAnswerInfo> CREATOR = new Creator<PollAnswerInfo>()
	{
		public PollAnswerInfo createFromParcel(Parcel in)
		{
			return new PollAnswerInfo(in);
		}

		public PollAnswerInfo[] newArray(int size)
		{
			// Only allocates an array of size null slots.
			return new PollAnswerInfo[size];
		}
	};

	/**
	 * Every public getter and setter goes through realmGet$/realmSet$, so a Realm-managed proxy
	 * can take over reads and writes.
	 */
	public String getType() {
		return realmGet$type();
	}

	public void setType(String type) {
		this.realmSet$type(type);
	}

	public String getOthersOption() {
		return realmGet$othersOption();
	}

	public void setOthersOption(String othersOption) {
		this.realmSet$othersOption(othersOption);
	}

	public String getOthers_results() {
		return realmGet$others_results();
	}

	public void setOthers_results(String others_results) {
		this.realmSet$others_results(others_results);
	}

	public String getOthers_responded() {
		return realmGet$others_responded();
	}

	public void setOthers_responded(String others_responded) {
		this.realmSet$others_responded(others_responded);
	}

	public String getOthers_response() {
		return realmGet$others_response();
	}

	public void setOthers_response(String others_response) {
		this.realmSet$others_response(others_response);
	}

	public String getIdAns() {
		return realmGet$idAns();
	}

	public void setIdAns(String idAns) {
		this.realmSet$idAns(idAns);
	}

	public String getValAns() {
		return realmGet$valAns();
	}

	public void setValAns(String valAns) {
		this.realmSet$valAns(valAns);
	}

	public String getResult() {
		return realmGet$result();
	}

	public void setResult(String result) {
		this.realmSet$result(result);
	}

	public String getResponded() {
		return realmGet$responded();
	}

	public void setResponded(String responded) {
		this.realmSet$responded(responded);
	}

	/**
	 * These realmGet$/realmSet$ methods implement the proxy interface and are the only code that
	 * touches the fields directly. Each returns or assigns its field with no check.
	 */
	@Override
	public String realmGet$idAns() {
		return idAns;
	}

	@Override
	public String realmGet$othersOption() {
		return othersOption;
	}

	@Override
	public String realmGet$others_responded() {
		return others_responded;
	}

	@Override
	public String realmGet$others_response() {
		return others_response;
	}

	@Override
	public String realmGet$others_results() {
		return others_results;
	}

	@Override
	public String realmGet$responded() {
		return responded;
	}

	@Override
	public String realmGet$result() {
		return result;
	}

	@Override
	public String realmGet$type() {
		return type;
	}

	@Override
	public String realmGet$valAns() {
		return valAns;
	}

	@Override
	public void realmSet$idAns(String idAns) {
		this.idAns = idAns;
	}

	@Override
	public void realmSet$othersOption(String othersOption) {
		this.othersOption = othersOption;
	}

	@Override
	public void realmSet$others_responded(String others_responded) {
		this.others_responded = others_responded;
	}

	@Override
	public void realmSet$others_response(String others_response) {
		this.others_response = others_response;
	}

	@Override
	public void realmSet$others_results(String others_results) {
		this.others_results = others_results;
	}

	@Override
	public void realmSet$responded(String responded) {
		this.responded = responded;
	}

	@Override
	public void realmSet$result(String result) {
		this.result = result;
	}

	@Override
	public void realmSet$type(String type) {
		this.type = type;
	}

	/**
	 * As with every setter here, null or any text is stored unchanged.
	 */
	@Override
	public void realmSet$valAns(String valAns) {
		this.valAns = valAns;
	}
}
