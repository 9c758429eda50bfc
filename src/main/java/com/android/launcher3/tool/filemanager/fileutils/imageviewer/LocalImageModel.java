/*
 * Holds one image's URI, file path, MIME type and last-modified time, and is Parcelable so that it
 * can travel in a fragment's argument bundle.
 */
package com.android.launcher3.tool.filemanager.fileutils.imageviewer;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class LocalImageModel implements Parcelable {
    Uri uri;
    String path;
    String mimeType;
    long date;

    public LocalImageModel(Uri uri, String path, String mimeType, long date) {
        this.uri = uri;
        this.path = path;
        this.mimeType = mimeType;
        this.date = date;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order here must match the read order in the Parcel constructor, because a
        // Parcel is read back in sequence.
        parcel.writeParcelable(uri, flags);
        parcel.writeString(path);
        parcel.writeString(mimeType);
        parcel.writeLong(date);
    }

    public static final Creator<LocalImageModel> CREATOR = new Creator<LocalImageModel>() {
        @Override
        public LocalImageModel createFromParcel(Parcel in) {
            return new LocalImageModel(in);
        }

        @Override
        public LocalImageModel[] newArray(int size) {
            return new LocalImageModel[size];
        }
    };

    protected LocalImageModel(Parcel parcel) {
        // Uri's class loader is passed so that the nested Uri parcelable can be recreated.
        this.uri = parcel.readParcelable(Uri.class.getClassLoader());
        this.path = parcel.readString();
        this.mimeType = parcel.readString();
        this.date = parcel.readLong();
    }
}
