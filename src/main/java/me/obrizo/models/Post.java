/*
 * Carries one post and any number of its images between JSON and a Parcel. The images travel as a
 * list through writeList and come back into a fresh ArrayList. The Parcel constructor reads the
 * five values in writeToParcel's order. getImages gives out the live list, not a copy, and
 * created_at stays the server's string.
 */
package me.obrizo.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.afollestad.bridge.annotations.Body;
import com.afollestad.bridge.annotations.ContentType;

import java.util.ArrayList;
import java.util.List;

/**
 * A post: id, body text, author, its images and the server's creation string.
 */
@ContentType(value = "application/json")
public class Post implements Parcelable {

    @Body(name = "id")
    private int id;
    @Body(name = "body")
    private String body;
    @Body(name = "author")
    private String author;
    @Body(name = "images")
    private List<Image> images;
    @Body(name = "created_at")
    private String created_at;

    public Post() {

    }

    /**
     * Read order matches writeToParcel: id, body, author, images, created_at.
     */
    public Post(Parcel parcel) {
        id = parcel.readInt();
        body = parcel.readString();
        author = parcel.readString();
        // A new list is assigned before readList fills it, so images is never null after
        // unparcelling and can be iterated without a null check.
        images = new ArrayList<>();
        parcel.readList(images, Image.class.getClassLoader());
        created_at = parcel.readString();
    }

    public static final Creator<Post> CREATOR = new Creator<Post>() {
        public Post createFromParcel(Parcel in) {
            return (new Post(in));
        }

        public Post[] newArray(int size) {
            return (new Post[size]);
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAuthor() {
        return author;
    }

    public String getBody() {
        return body;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getId() {
        return id;
    }

    public List<Image> getImages() {
        return images;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(body);
        parcel.writeString(author);
        // writeList stores each Image through writeValue as a Parcelable, so readList needs
        // Image's class loader to rebuild them.
        parcel.writeList(images);
        parcel.writeString(created_at);
    }
}
