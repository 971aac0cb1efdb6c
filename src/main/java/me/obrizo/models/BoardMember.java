/*
 * Carries one board member between JSON and Android's Parcel, so it can travel in an Intent or
 * Bundle. The Parcel constructor and writeToParcel are a pair that must keep the same field order
 * and types. There are no setters: fields are set only by filling after the bare constructor or by
 * unparcelling, and the getters just read them.
 */
package me.obrizo.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.afollestad.bridge.annotations.Body;
import com.afollestad.bridge.annotations.ContentType;

/**
 * A board member: id, name, position on the board and photo.
 */
@ContentType(value = "application/json")
public class BoardMember implements Parcelable {

    @Body(name = "id")
    private int id;
    @Body(name = "name")
    private String name;
    @Body(name = "position")
    private String position;
    @Body(name = "image")
    private Image image;

    public BoardMember() {

    }

    /**
     * Read order matches writeToParcel: id, name, position, image.
     */
    public BoardMember(Parcel parcel) {
        id = parcel.readInt();
        name = parcel.readString();
        position = parcel.readString();
        // Image's class loader lets readParcelable find its CREATOR; a null image written by
        // writeParcelable reads back as null.
        image = parcel.readParcelable(Image.class.getClassLoader());
    }

    public static final Creator<BoardMember> CREATOR = new Creator<BoardMember>() {
        public BoardMember createFromParcel(Parcel in) {
            return (new BoardMember(in));
        }

        public BoardMember[] newArray(int size) {
            return (new BoardMember[size]);
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public Image getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeString(position);
        parcel.writeParcelable(image, i);
    }
}
