/*
 * Holds five strings and a Bundle, and writes them into a Parcel as a safe-parcelable object. The
 * constructor stores the values, and writeToParcel emits each one under its own field id between
 * the header begin and finish calls.
 */
package com.google.android.gms.feedback;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelableCreator;
import unnamed.ParcelWriter;

public class AdditionalConsentConfig extends AbstractSafeParcelable {
    public static final ParcelableCreator CREATOR = new ParcelableCreator(0);
    final String primaryText;
    final String secondaryText;
    final String tertiaryText;
    final String quaternaryText;
    final String quinaryText;
    final Bundle extras;

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        // The value returned by beginObjectHeader replaces flags and is passed to
        // finishObjectHeader at the end, so every write in between sits inside that header.
        flags = ParcelWriter.beginObjectHeader(parcel);
        // Each field goes under a fixed id, 2 through 7 in declaration order; changing an id
        // changes the parcel layout that a reader sees.
        ParcelWriter.writeString(parcel, 2, this.primaryText);
        ParcelWriter.writeString(parcel, 3, this.secondaryText);
        ParcelWriter.writeString(parcel, 4, this.tertiaryText);
        ParcelWriter.writeString(parcel, 5, this.quaternaryText);
        ParcelWriter.writeString(parcel, 6, this.quinaryText);
        ParcelWriter.writeBundle(parcel, 7, this.extras);
        ParcelWriter.finishObjectHeader(parcel, flags);
    }

    /**
     * Stores each argument as given, with no checks.
     */
    public AdditionalConsentConfig(String primaryText, String secondaryText, String tertiaryText, String quaternaryText, String quinaryText, Bundle extras)
    {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.quaternaryText = quaternaryText;
        this.quinaryText = quinaryText;
        this.extras = extras;
    }
}
