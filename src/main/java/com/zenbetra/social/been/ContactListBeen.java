/*
 * Holds one contact's five text values, set one by one after the no-argument constructor and read
 * back through the matching getters.
 */
package com.zenbetra.social.been;

/**
 * One event contact: name, phone, email, purpose and address.
 */
public class ContactListBeen {
    /**
     * None of the fields is checked or trimmed; a value that was never set reads back as null.
     */
    private String name;
    private String phone;
    private String email;
    private String purpose;
    private String address;

    public ContactListBeen() {
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getAddress() {
        return address;
    }
}
