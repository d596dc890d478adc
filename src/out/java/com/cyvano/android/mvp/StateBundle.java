/*
 * Carries two Bundles to a presenter's present call: the saved instance state and, for fragments,
 * the fragment arguments. It can also be written to and rebuilt from a Parcel, with both Bundles
 * kept in a fixed order.
 */
package com.cyvano.android.mvp;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds the saved instance state bundle together with any arguments handed to a presenter
 */
@SuppressWarnings("unused")
public class StateBundle implements Parcelable {

    /**
     * Stays null unless setArguments is called; only the fragment helpers set it.
     */
    private Bundle arguments;

    private Bundle bundle;

    public StateBundle() {
        // Starts empty, but setBundle may replace it with null when there is no saved state.
        bundle = new Bundle();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor's read order, arguments then bundle, or
        // the two swap on restore.
        dest.writeBundle(arguments);
        dest.writeBundle(bundle);
    }

    protected StateBundle(Parcel in) {
        arguments = in.readBundle(getClass().getClassLoader());
        bundle = in.readBundle(getClass().getClassLoader());
    }

    public static final Parcelable.Creator<StateBundle> CREATOR =
            new Parcelable.Creator<StateBundle>() {
                @Override
                public StateBundle createFromParcel(Parcel in) {
                    return new StateBundle(in);
                }

                @Override
                public StateBundle[] newArray(int size) {
                    return new StateBundle[size];
                }
            };

}
