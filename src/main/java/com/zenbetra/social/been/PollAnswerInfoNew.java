/*
 * Holds one poll answer as nine string fields and carries it between Android components as a
 * Parcel, with plain setters and getters for building and reading it. The Parcel constructor reads
 * the fields in exactly the order writeToParcel writes them, type first and responded last.
 * Adding, removing or reordering a field therefore means changing both methods together. The class
 * is also Serializable, so it can travel through Java serialization as well.
 */
package com.zenbetra.social.been;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class PollAnswerInfoNew implements Parcelable, Serializable
{
    /**
     * Every field is a string, including results and response counts; none is parsed or checked
     * here, and any of them may be null.
     */
    private String type;
    private String othersOption;
    private String others_results;
    private String others_responded;
    private String others_response;
    private String idAns;
    private String valAns;
    private String result;
    private String responded;

    /**
     * Leaves every field null, for callers that fill the object through setters.
     */
    public PollAnswerInfoNew(){}

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    /**
     * Must read the same nine strings in the same sequence that writeToParcel wrote them; a
     * mismatch does not fail but shifts each later value into the wrong field.
     */
    public PollAnswerInfoNew(Parcel in)
    {
        type=in.readString();
        othersOption=in.readString();
        others_results=in.readString();
        others_responded=in.readString();
        others_response=in.readString();
        idAns=in.readString();
        valAns=in.readString();
        result=in.readString();
        responded=in.readString();
    }



    /**
     * Null fields are written as null strings and come back as null when read.
     */
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(type);
        dest.writeString(othersOption);
        dest.writeString(others_results);
        dest.writeString(others_responded);
        dest.writeString(others_response);
        dest.writeString(idAns);
        dest.writeString(valAns);
        dest.writeString(result);
        dest.writeString(responded);
    }

    /**
     * The Android framework looks up this static CREATOR to rebuild instances from a parcel;
     * newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<PollAnswerInfoNew> CREATOR = new Parcelable.Creator<PollAnswerInfoNew>()
    {
        public PollAnswerInfoNew createFromParcel(Parcel in)
        {
            return new PollAnswerInfoNew(in);
        }
        public PollAnswerInfoNew[] newArray(int size) {
            return new PollAnswerInfoNew[size];
        }
    };

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOthersOption() {
        return othersOption;
    }

    public void setOthersOption(String othersOption) {
        this.othersOption = othersOption;
    }

    public String getOthers_results() {
        return others_results;
    }

    public void setOthers_results(String others_results) {
        this.others_results = others_results;
    }

    public String getOthers_responded() {
        return others_responded;
    }

    public void setOthers_responded(String others_responded) {
        this.others_responded = others_responded;
    }

    public String getOthers_response() {
        return others_response;
    }

    public void setOthers_response(String others_response) {
        this.others_response = others_response;
    }

    public String getIdAns() {
        return idAns;
    }

    public void setIdAns(String idAns) {
        this.idAns = idAns;
    }

    public String getValAns() {
        return valAns;
    }

    public void setValAns(String valAns) {
        this.valAns = valAns;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResponded() {
        return responded;
    }

    public void setResponded(String responded) {
        this.responded = responded;
    }
}
