/*
 * Parcelable and serializable contract exposing a connectable entry's host name, location, country
 * code and IP.
 */
package com.telvedex.models;

import android.os.Parcelable;

import java.io.Serializable;

interface IConnectable extends Parcelable, Serializable {
    String getHostname();
    String getCity();
    String getCountry();
    String getCountryCode();
    String getIpAddress();
}
