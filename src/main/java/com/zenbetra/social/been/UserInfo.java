/*
 * Holds the signed-in user's profile fields plus the reply's status and message as plain strings,
 * filled one setter at a time by whatever parses the reply. Every field except city starts null
 * and stays null until its setter runs, so the getter of a field the reply lacked returns null.
 * Nothing here derives one field from another or checks any value.
 */
package com.zenbetra.social.been;

/**
 * The signed-in user's profile as returned by the get-profile and edit-profile calls, together
 * with the reply status and message. All values are the server's strings.
 */
public class UserInfo {
    /**
     * Status and msg describe the reply, not the user; they sit beside the profile fields so one
     * object carries both.
     */
    private String status;
    private String msg;
    private String user_id;
    private String emailid;
    private String password;
    private String phone;
    private String gender;
    private String firstname;
    private String lastname;
    /**
     * dob and age are stored side by side; age is not worked out from dob here, so setting one
     * leaves the other as it was.
     */
    private String dob;
    private String age;
    private String profile_img;
    private String country;
    /**
     * Starts as "" because the parser sets it only when the reply has "city" and
     * EditProfileFragment calls city.length() with no null check.
     */
    private String city = "";
    private String aboutme;
    private String designation;
    /**
     * industry and industryname are set separately and never linked here, so changing one does not
     * update the other; the same holds for interest and interest_name.
     */
    private String industry;
    private String industryname;
    private String organization;
    private String website;
    private String sync_linkedin;
    private String sync_fb;
    private String active;
    private String interest;
    private String interest_name;
    private String img;
    private String location_id;
    private String last_login_type;
    private String create_time;
    private String update_time;
    private String is_register;

    /**
     * Leaves every field but city null.
     */
    public UserInfo() {
    }

    public String getStatus() {
        return status;
    }

    /**
     * Assigns the value as given; callers that compare the status should expect the server's exact
     * string.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getEmailid() {
        return emailid;
    }

    /**
     * Stored as given with no format check, so an empty or malformed address passes through.
     */
    public void setEmailid(String emailid) {
        this.emailid = emailid;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setAge(String age) {
        this.age = age;
    }

    /**
     * Returns the profile image value as the server gave it; nothing here joins it to a base path.
     */
    public String getProfile_img() {
        return profile_img;
    }

    public void setProfile_img(String profile_img) {
        this.profile_img = profile_img;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    /**
     * Accepts null, which would undo the "" start value that EditProfileFragment's city.length()
     * call depends on.
     */
    public void setCity(String city) {
        this.city = city;
    }

    public String getAboutme() {
        return aboutme;
    }

    public void setAboutme(String aboutme) {
        this.aboutme = aboutme;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getIndustryname() {
        return industryname;
    }

    public void setIndustryname(String industryname) {
        this.industryname = industryname;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setSync_linkedin(String sync_linkedin) {
        this.sync_linkedin = sync_linkedin;
    }

    public void setSync_fb(String sync_fb) {
        this.sync_fb = sync_fb;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public String getInterest_name() {
        return interest_name;
    }

    public void setInterest_name(String interest_name) {
        this.interest_name = interest_name;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setLocation_id(String location_id) {
        this.location_id = location_id;
    }

    public void setLast_login_type(String last_login_type) {
        this.last_login_type = last_login_type;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * Returns the server's string as set, or null when setIs_register was never called.
     */
    public String getIs_register() {
        return is_register;
    }

    public void setIs_register(String is_register) {
        this.is_register = is_register;
    }
}
