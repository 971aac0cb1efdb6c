/*
 * Wraps one url string from the JSON and parcels it as that single string. Event, Project and
 * BoardMember nest it directly, and Post keeps a list of them.
 */
package me.obrizo.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.afollestad.bridge.annotations.Body;
import com.afollestad.bridge.annotations.ContentType;

/**
 * An image given by its url relative to the server's host.
 */
@ContentType(value = "application/json")
public class Image implements Parcelable {

    @Body(name = "url")
    private String url;

    public Image() {

    }

    public Image(Parcel parcel) {
        url = parcel.readString();
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        public Image createFromParcel(Parcel in) {
            return (new Image(in));
        }

        public Image[] newArray(int size) {
            return (new Image[size]);
        }
    };

    @Override
    public int describeContents() {
        // 0: the parcelled value is a plain string, with no file descriptors.
        return 0;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(url);
    }
}
