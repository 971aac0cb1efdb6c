/*
 * Holds a slide record with an id, a nested Image and a creation timestamp string, mapped from
 * JSON keys and passed between components as a Parcelable. writeToParcel writes id, image,
 * created_at, and the Parcel constructor reads them back in that same order. The Image is stored
 * as a nested Parcelable.
 */
package me.obrizo.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.afollestad.bridge.annotations.Body;
import com.afollestad.bridge.annotations.ContentType;

@ContentType(value = "application/json")
public class Slide implements Parcelable {

    @Body(name = "id")
    private int id;
    @Body(name = "image")
    private Image image;
    @Body(name = "created_at")
    private String created_at;

    public Slide() {

    }

    public Slide(Parcel parcel) {
        id = parcel.readInt();
        // Image's class loader lets the Parcel find Image's creator; an image written as null
        // reads back as null.
        image = parcel.readParcelable(Image.class.getClassLoader());
        created_at = parcel.readString();
    }

    public static final Creator<Slide> CREATOR = new Creator<Slide>() {
        public Slide createFromParcel(Parcel in) {
            return (new Slide(in));
        }

        public Slide[] newArray(int size) {
            return (new Slide[size]);
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getId() {
        return id;
    }

    public Image getImage() {
        return image;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        // The flags are forwarded so the nested Image is written with the same flags.
        parcel.writeParcelable(image, i);
        parcel.writeString(created_at);
    }
}
