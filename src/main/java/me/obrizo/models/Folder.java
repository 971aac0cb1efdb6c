/*
 * Describes a folder and its place in a tree through a nullable parent id, and moves it through a
 * Parcel. id and title use the plain int and String calls, while the parent id is a boxed Integer
 * so it can be absent.
 */
package me.obrizo.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.afollestad.bridge.annotations.Body;
import com.afollestad.bridge.annotations.ContentType;

/**
 * A folder; parentFolderId is null (or 0) for a root folder.
 */
@ContentType(value = "application/json")
public class Folder implements Parcelable {

    @Body(name = "id")
    private int id;
    @Body(name = "title")
    private String title;
    @Body(name = "parent_folder_id")
    private Integer parentFolderId;

    public Folder() {

    }

    /**
     * Read order matches writeToParcel: id, title, parentFolderId (written as a value, so null
     * survives).
     */
    public Folder(Parcel parcel) {
        id = parcel.readInt();
        title = parcel.readString();
        parentFolderId = (Integer) parcel.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<Folder> CREATOR = new Creator<Folder>() {
        public Folder createFromParcel(Parcel in) {
            return (new Folder(in));
        }

        public Folder[] newArray(int size) {
            return (new Folder[size]);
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
     * May return null. Unboxing it straight into an int then throws NullPointerException, so check
     * it before comparing ids.
     */
    public Integer getParentFolderId() {
        return parentFolderId;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(title);
        // writeValue stores a type tag before the value, and readValue in the constructor uses it
        // to rebuild the Integer or the null.
        parcel.writeValue(parentFolderId);
    }
}
