/*
 * Holds one link's id, title and target URL, and moves it through a Parcel as an int followed by
 * two strings. The Parcel constructor must mirror writeToParcel's order. Because title and link
 * are both strings, swapping them in only one method would not fail; the two values would just
 * trade places.
 */
package me.obrizo.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.afollestad.bridge.annotations.Body;
import com.afollestad.bridge.annotations.ContentType;

/**
 * A link inside a folder: id, title and the URL it opens.
 */
@ContentType(value = "application/json")
public class Link implements Parcelable {

    @Body(name = "id")
    private int id;
    @Body(name = "title")
    private String title;
    @Body(name = "link")
    private String link;

    public Link() {

    }

    /**
     * Read order matches writeToParcel: id, title, link.
     */
    public Link(Parcel parcel) {
        id = parcel.readInt();
        title = parcel.readString();
        link = parcel.readString();
    }

    public static final Creator<Link> CREATOR = new Creator<Link>() {
        public Link createFromParcel(Parcel in) {
            return (new Link(in));
        }

        public Link[] newArray(int size) {
            return (new Link[size]);
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    /**
     * The target exactly as the server sent it; nothing here checks its form.
     */
    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(title);
        parcel.writeString(link);
    }
}
