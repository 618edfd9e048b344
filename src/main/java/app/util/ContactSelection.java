/*
 * Holds one picked contact's given name, family name, phone number and email address as plain
 * mutable fields with getters and setters. It is Serializable, so an instance can be put wherever
 * a serializable value is required.
 */
package app.util;

import java.io.Serializable;

public class ContactSelection implements Serializable {
    /**
     * Each field stays null until its setter runs; ContactsReader leaves phone or email unset when
     * the contact has none.
     */
    private String givenName;
    private String familyName;
    private String phoneNumber;
    private String emailAddress;

    public String getEmailAddress() {
        return emailAddress;
    }

    // the display name is not stored
    public void setDisplayName(String displayName) {
    }

    public String getGivenName() {
        return givenName;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
