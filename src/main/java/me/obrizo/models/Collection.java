/*
 * Holds one titled, ranked group of courses and lets it pass through a Parcel. The courses go out
 * with writeList and come back into a fresh ArrayList, so every Course must be a value a Parcel
 * can write. getCourses hands out that same list, so a caller's changes are carried by later
 * parcelling.
 */
package me.obrizo.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.afollestad.bridge.annotations.Body;
import com.afollestad.bridge.annotations.ContentType;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of course results with its title and rank.
 */
@ContentType(value = "application/json")
public class Collection implements Parcelable {

    @Body(name = "title")
    private String title;
    @Body(name = "rank")
    private int rank;
    @Body(name = "courses")
    private List<Course> courses;

    public Collection() {

    }

    /**
     * Read order matches writeToParcel: title, rank, courses.
     */
    public Collection(Parcel parcel) {
        title = parcel.readString();
        rank = parcel.readInt();
        // The list is made here, before readList fills it, so courses is never null after
        // unparcelling.
        courses = new ArrayList<>();
        parcel.readList(courses, Course.class.getClassLoader());
    }

    public static final Creator<Collection> CREATOR = new Creator<Collection>() {
        public Collection createFromParcel(Parcel in) {
            return (new Collection(in));
        }

        public Collection[] newArray(int size) {
            return (new Collection[size]);
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The list itself, not a copy; CollectionCardView appends its sum row to it.
     */
    public List<Course> getCourses() {
        return courses;
    }

    public int getRank() {
        return rank;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeInt(rank);
        parcel.writeList(courses);
    }
}
