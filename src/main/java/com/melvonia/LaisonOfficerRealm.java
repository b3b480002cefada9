/*
 * Holds a name and a contact number string as a Realm object; the empty public constructor is the
 * one Realm uses to create instances.
 */
package com.melvonia;

import io.realm.RealmObject;

public class LaisonOfficerRealm extends RealmObject {
    private String name;
    private String contactNo;

    public LaisonOfficerRealm() {
    }

    public String getName() {
        return name;
    }

    public String getContactNo() {
        return contactNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }
}
