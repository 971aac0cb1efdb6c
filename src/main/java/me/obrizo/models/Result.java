/*
 * Holds one student's name, seat number, graduation year and a list of Collection results taken
 * from the JSON "results" key, passed between components as a Parcelable. Fields go to the Parcel
 * as name, seat, graduationYear, collections, and the Parcel constructor reads them back in that
 * order. The list is read back as an ArrayList.
 */
package me.obrizo.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.afollestad.bridge.annotations.Body;
import com.afollestad.bridge.annotations.ContentType;

import java.util.ArrayList;
import java.util.List;

@ContentType(value = "application/json")
public class Result implements Parcelable {
    @Body(name = "name")
    private String name;
    /**
     * A plain int that stays 0 when neither a setter nor a body mapping sets it.
     */
    @Body(name = "seat")
    private int seat;
    @Body(name = "graduation_year")
    private String graduationYear;
    /**
     * The JSON key "results" maps to this field, not to a field named results.
     */
    @Body(name = "results")
    private List<Collection> collections;

    public Result() {

    }

    public Result(Parcel parcel) {
        name = parcel.readString();
        seat = parcel.readInt();
        graduationYear = parcel.readString();
        // The list is created before readList, because readList only appends into an existing
        // list.
        if (collections == null)
            collections = new ArrayList<>();
        // Collection here is the type from this package, not java.util.Collection, which is not
        // imported.
        parcel.readList(collections, Collection.class.getClassLoader());
    }

    public static final Creator<Result> CREATOR = new Creator<Result>() {
        public Result createFromParcel(Parcel in) {
            return (new Result(in));
        }

        public Result[] newArray(int size) {
            return (new Result[size]);
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public List<Collection> getCollections() {
        return collections;
    }

    public String getGraduationYear() {
        return graduationYear;
    }

    public String getName() {
        return name;
    }

    public int getSeat() {
        return seat;
    }

    public void setCollections(List<Collection> collections) {
        this.collections = collections;
    }

    public void setGraduationYear(String graduationYear) {
        this.graduationYear = graduationYear;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSeat(int seat) {
        this.seat = seat;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeInt(seat);
        parcel.writeString(graduationYear);
        // writeList writes each element with writeValue, so every Collection element must be a
        // type the Parcel can write.
        parcel.writeList(collections);
    }
}
