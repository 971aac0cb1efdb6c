/*
 * Holds one folder listing: the folder itself, its child folders and links, and the chain of
 * parent folders, mapped from JSON keys and carried across components as a Parcelable.
 * writeToParcel writes currentFolder and then the three lists, and the Parcel constructor reads
 * them in exactly that order. The lists always come back as LinkedList, whatever list type was
 * written. Getters return the stored list objects, so a caller that edits them changes this
 * instance.
 */
package me.obrizo.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.afollestad.bridge.annotations.Body;
import com.afollestad.bridge.annotations.ContentType;

import java.util.LinkedList;
import java.util.List;

@ContentType(value = "application/json")
public class FolderShow implements Parcelable {
    @Body(name = "folder")
    private Folder currentFolder;
    @Body(name = "folders")
    private List<Folder> childFolders;
    @Body(name = "links")
    private List<Link> childLinks;
    @Body(name = "parent_folders")
    private List<Folder> parentFolders;

    public FolderShow() {

    }

    public FolderShow(Parcel in) {
        // Folder's class loader lets the Parcel find Folder's creator; a folder written as null
        // reads back as null.
        currentFolder = in.readParcelable(Folder.class.getClassLoader());
        // Parcel.readList appends into the list it is given, so each list is created before it is
        // filled. A list written as null reads back as an empty list, not null.
        if (childFolders == null) {
            childFolders = new LinkedList<>();
        }
        in.readList(childFolders, Folder.class.getClassLoader());
        if (childLinks == null) {
            childLinks = new LinkedList<>();
        }
        // Link's class loader is needed here because this list holds Link elements, unlike the two
        // Folder lists.
        in.readList(childLinks, Link.class.getClassLoader());
        if (parentFolders == null) {
            parentFolders = new LinkedList<>();
        }
        in.readList(parentFolders, Folder.class.getClassLoader());

    }

    public static final Creator<FolderShow> CREATOR = new Creator<FolderShow>() {
        @Override
        public FolderShow createFromParcel(Parcel in) {
            return new FolderShow(in);
        }

        @Override
        public FolderShow[] newArray(int size) {
            return new FolderShow[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public List<Folder> getChildFolders() {
        return childFolders;
    }

    public List<Link> getChildLinks() {
        return childLinks;
    }

    public Folder getCurrentFolder() {
        return currentFolder;
    }

    public List<Folder> getParentFolders() {
        return parentFolders;
    }

    public void setChildFolders(List<Folder> childFolders) {
        this.childFolders = childFolders;
    }

    public void setChildLinks(List<Link> childLinks) {
        this.childLinks = childLinks;
    }

    public void setCurrentFolder(Folder currentFolder) {
        this.currentFolder = currentFolder;
    }

    public void setParentFolders(List<Folder> parentFolders) {
        this.parentFolders = parentFolders;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags are forwarded so the nested Folder is written with the same flags.
        parcel.writeParcelable(currentFolder, i);
        // writeList writes each element with writeValue, so every Folder and Link element must be
        // a type the Parcel can write.
        parcel.writeList(childFolders);
        parcel.writeList(childLinks);
        parcel.writeList(parentFolders);
    }
}
