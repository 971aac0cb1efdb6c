/*
 * Holds a course's name, its result and its total, mapped from JSON keys through @Body and passed
 * between Android components as a Parcelable. The Parcel constructor reads the fields in the same
 * order writeToParcel writes them (name, result, total). Changing one order without the other
 * would put values into the wrong fields.
 */
package me.obrizo.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.afollestad.bridge.annotations.Body;
import com.afollestad.bridge.annotations.ContentType;

@ContentType(value = "application/json")
public class Course implements Parcelable {

    @Body(name = "name")
    private String name;
    @Body(name = "result")
    private float result;
    @Body(name = "total")
    private float total;

    /**
     * Leaves name null and both scores at 0 until the setters or a body mapping fill them.
     */
    public Course() {

    }

    public Course(Parcel parcel) {
        name = parcel.readString();
        result = parcel.readFloat();
        total = parcel.readFloat();
    }

    public Course(String name, float result, float total) {
        this.name = name;
        this.result = result;
        this.total = total;
    }

    /**
     * Android looks up this static field to rebuild instances; newArray returns an array of the
     * given size holding only nulls.
     */
    public static final Creator<Course> CREATOR = new Creator<Course>() {
        public Course createFromParcel(Parcel in) {
            return (new Course(in));
        }

        public Course[] newArray(int size) {
            return (new Course[size]);
        }
    };

    @Override
    public int describeContents() {
        // 0 signals that the flattened form holds no file descriptors.
        return 0;
    }

    public String getName() {
        return name;
    }

    public float getResult() {
        return result;
    }

    public float getTotal() {
        return total;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResult(float result) {
        this.result = result;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    /**
     * The flags argument is not needed because only a string and two floats are written.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeFloat(result);
        parcel.writeFloat(total);
    }
}
