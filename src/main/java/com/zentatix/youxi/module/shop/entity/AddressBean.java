package com.zentatix.youxi.module.shop.entity;

import java.io.Serializable;

/**
 * One delivery address of the user. isDefault: 0 = the default address, 1 = not. A new address
 * has id 0 until the server saves it. Field names are the JSON keys (Gson maps them by name).
 */
public class AddressBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Stays 0 until the server returns the saved address.
     */
    private long id;
    private String receiver;
    private String phoneNumber;
    private String address;
    /**
     * The default value 1 means not the default address; only 0 marks the default, which is the
     * reverse of a true/false reading.
     */
    private int isDefault = 1;

    public long getId() {
        return id;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
