/*
 * Carries one event's details between JSON and a Parcel. Apart from the int id and the nested
 * Image, every field is a String, and from, to and createdAt stay exactly as the server sent them;
 * nothing here parses them as dates. The Parcel constructor and writeToParcel must share one
 * order, so a new field has to go in at the same position in both.
 */
package me.obrizo.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.afollestad.bridge.annotations.Body;
import com.afollestad.bridge.annotations.ContentType;

/**
 * An event with its place, start and end strings, the people leading it and a header image.
 */
@ContentType(value = "application/json")
public class Event implements Parcelable {

    @Body(name = "id")
    private int id;
    @Body(name = "title")
    private String title;
    @Body(name = "description")
    private String description;
    @Body(name = "place")
    private String place;
    @Body(name = "from")
    private String from;
    @Body(name = "to")
    private String to;
    @Body(name = "project_manager")
    private String projectManager;
    @Body(name = "msl_leader")
    private String mslLeader;
    @Body(name = "image")
    private Image image;
    @Body(name = "created_at")
    private String createdAt;

    public Event() {

    }

    /**
     * Ten fields are read in the exact order writeToParcel writes them.
     */
    public Event(Parcel parcel) {
        id = parcel.readInt();
        title = parcel.readString();
        description = parcel.readString();
        place = parcel.readString();
        from = parcel.readString();
        to = parcel.readString();
        projectManager = parcel.readString();
        mslLeader = parcel.readString();
        // Image's class loader lets readParcelable find its CREATOR; a null image written by
        // writeParcelable reads back as null, so getImage may return null.
        image = parcel.readParcelable(Image.class.getClassLoader());
        createdAt = parcel.readString();
    }

    public static final Creator<Event> CREATOR = new Creator<Event>() {
        public Event createFromParcel(Parcel in) {
            return (new Event(in));
        }

        public Event[] newArray(int size) {
            return (new Event[size]);
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public String getFrom() {
        return from;
    }

    public int getId() {
        return id;
    }

    public Image getImage() {
        return image;
    }

    public String getMslLeader() {
        return mslLeader;
    }

    public String getPlace() {
        return place;
    }

    public String getProjectManager() {
        return projectManager;
    }

    public String getTitle() {
        return title;
    }

    public String getTo() {
        return to;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(title);
        parcel.writeString(description);
        parcel.writeString(place);
        parcel.writeString(from);
        parcel.writeString(to);
        parcel.writeString(projectManager);
        parcel.writeString(mslLeader);
        // image sits between mslLeader and createdAt here and in the constructor; moving it in
        // only one of the two shifts every read after it, and the values no longer line up with
        // their fields.
        parcel.writeParcelable(image, i);
        parcel.writeString(createdAt);
    }
}
