/*
 * Groups the current and past board members from a JSON body and passes them between components as
 * a Parcelable. Both writeToParcel and the Parcel constructor handle currentMembers first and
 * pastMembers second, even though the fields are declared the other way round. Lists read back as
 * LinkedList, and getters return the stored lists without copying.
 */
package me.obrizo.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.afollestad.bridge.annotations.Body;
import com.afollestad.bridge.annotations.ContentType;

import java.util.LinkedList;
import java.util.List;

@ContentType(value = "application/json")
public class MembersIndex implements Parcelable {

    @Body(name = "past_members")
    private List<BoardMember> pastMembers;
    @Body(name = "current_members")
    private List<BoardMember> currentMembers;

    public MembersIndex() {

    }

    public MembersIndex(Parcel parcel) {
        // Each list is created before readList, because readList adds into an existing list.
        if (currentMembers == null)
            currentMembers = new LinkedList<>();
        // BoardMember's class loader lets the Parcel rebuild each element; the order must match
        // writeToParcel, which writes currentMembers first.
        parcel.readList(currentMembers, BoardMember.class.getClassLoader());
        if (pastMembers == null)
            pastMembers = new LinkedList<>();
        parcel.readList(pastMembers, BoardMember.class.getClassLoader());
    }

    public static final Creator<MembersIndex> CREATOR = new Creator<MembersIndex>() {
        public MembersIndex createFromParcel(Parcel in) {
            return (new MembersIndex(in));
        }

        public MembersIndex[] newArray(int size) {
            return (new MembersIndex[size]);
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public List<BoardMember> getCurrentMembers() {
        return currentMembers;
    }

    public List<BoardMember> getPastMembers() {
        return pastMembers;
    }

    public void setCurrentMembers(List<BoardMember> currentMembers) {
        this.currentMembers = currentMembers;
    }

    public void setPastMembers(List<BoardMember> pastMembers) {
        this.pastMembers = pastMembers;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes currentMembers before pastMembers; the Parcel constructor reads them in that same
        // order.
        parcel.writeList(currentMembers);
        parcel.writeList(pastMembers);
    }
}
