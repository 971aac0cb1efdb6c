/*
 * Carries one project's title, description, header image and creation string between JSON and a
 * Parcel. Five values move in a fixed order: id, title, description, the nested Image, then
 * created_at. The Parcel constructor must read exactly what writeToParcel writes, or every later
 * value comes from the wrong position. Nothing here changes a field once it is set.
 */
package me.obrizo.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.afollestad.bridge.annotations.Body;
import com.afollestad.bridge.annotations.ContentType;

/**
 * A club project: id, title, description, header image and the server's creation string.
 */
@ContentType(value = "application/json")
public class Project implements Parcelable {

    @Body(name = "id")
    private int id;
    @Body(name = "title")
    private String title;
    @Body(name = "description")
    private String description;
    @Body(name = "image")
    private Image image;
    @Body(name = "created_at")
    private String created_at;

    public Project() {

    }

    /**
     * Read order matches writeToParcel: id, title, description, image, created_at.
     */
    public Project(Parcel parcel) {
        id = parcel.readInt();
        title = parcel.readString();
        description = parcel.readString();
        // Image's class loader lets readParcelable find its CREATOR. If writeParcelable was given
        // null, this returns null, so getImage may return null.
        image = parcel.readParcelable(Image.class.getClassLoader());
        created_at = parcel.readString();
    }

    public static final Creator<Project> CREATOR = new Creator<Project>() {
        public Project createFromParcel(Parcel in) {
            return (new Project(in));
        }

        public Project[] newArray(int size) {
            return (new Project[size]);
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public Image getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(title);
        parcel.writeString(description);
        parcel.writeParcelable(image, i);
        parcel.writeString(created_at);
    }
}
