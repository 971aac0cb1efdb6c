/*
 * Holds one schedule entry, mapped field by field from JSON keys: id, day, start and end times,
 * subject, topic, place, whom, category, graduation year and creation time. As a Parcelable it
 * writes and reads all eleven fields in one fixed order, which the constructor and writeToParcel
 * must keep in step. As a Comparable it orders entries by start time only. Hours 0 to 7 count as
 * 12 to 19, so sorting puts 8 through 12 before 1 through 7.
 */
package me.obrizo.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.afollestad.bridge.annotations.Body;
import com.afollestad.bridge.annotations.ContentType;

@ContentType(value = "application/json")
public class TimeSlot implements Parcelable, Comparable<TimeSlot> {
    @Body(name = "id")
    private int id;
    @Body(name = "day")
    private String day;
    @Body(name = "time_start")
    private String timeStart;
    @Body(name = "time_end")
    private String timeEnd;
    @Body(name = "subject")
    private String subject;
    @Body(name = "topic")
    private String topic;
    @Body(name = "place")
    private String place;
    @Body(name = "whom")
    private String whom;
    @Body(name = "category")
    private String category;
    @Body(name = "graduation_year")
    private String graduationYear;
    @Body(name = "created_at")
    private String createdAt;

    public TimeSlot() {

    }

    /**
     * Reads in exactly the order writeToParcel writes, starting with the int id and then ten
     * strings.
     */
    public TimeSlot(Parcel parcel) {
        id = parcel.readInt();
        day = parcel.readString();
        timeStart = parcel.readString();
        timeEnd = parcel.readString();
        subject = parcel.readString();
        topic = parcel.readString();
        place = parcel.readString();
        whom = parcel.readString();
        category = parcel.readString();
        graduationYear = parcel.readString();
        createdAt = parcel.readString();
    }

    public static final Creator<TimeSlot> CREATOR = new Creator<TimeSlot>() {
        public TimeSlot createFromParcel(Parcel in) {
            return (new TimeSlot(in));
        }

        public TimeSlot[] newArray(int size) {
            return (new TimeSlot[size]);
        }
    };

    /**
     * Parses "H:MM" from both start times and ignores day, end time and every other field, so two
     * slots on different days with the same start compare as 0. Each timeStart must be non-null
     * and hold integer text on both sides of a colon. Otherwise the call throws a
     * NullPointerException, an ArrayIndexOutOfBoundsException or a NumberFormatException. Only the
     * first two colon parts are read, so "10:30:00" compares as 10:30.
     */
    @Override
    public int compareTo(TimeSlot timeSlot) {
        int thisHour = Integer.parseInt(getTimeStart().split(":")[0]);
        int thatHour = Integer.parseInt(timeSlot.getTimeStart().split(":")[0]);
        int thisMin = Integer.parseInt(getTimeStart().split(":")[1]);
        int thatMin = Integer.parseInt(timeSlot.getTimeStart().split(":")[1]);
        // Hours before 8 are treated as afternoon (12-hour times)
        if (thisHour < 8) {
            // For example, "12:30" against "1:15": 12 stays 12 and 1 becomes 13, so the result is
            // -1 and 12:30 sorts first. "9:00" is left as 9.
            thisHour += 12;
        }
        if (thatHour < 8) {
            thatHour += 12;
        }
        if (thisHour == thatHour) {
            // Same hour, so the minutes decide; "9:05" against "9:40" gives 5 - 40 = -35.
            return thisMin - thatMin;
        } else {
            return thisHour - thatHour;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCategory() {
        return category;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDay() {
        return day;
    }

    public String getGraduationYear() {
        return graduationYear;
    }

    public int getId() {
        return id;
    }

    public String getPlace() {
        return place;
    }

    public String getSubject() {
        return subject;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public String getTopic() {
        return topic;
    }

    public String getWhom() {
        return whom;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setGraduationYear(String graduationYear) {
        this.graduationYear = graduationYear;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setWhom(String whom) {
        this.whom = whom;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order here must match the read order in the Parcel constructor field for
        // field.
        parcel.writeInt(id);
        parcel.writeString(day);
        parcel.writeString(timeStart);
        parcel.writeString(timeEnd);
        parcel.writeString(subject);
        parcel.writeString(topic);
        parcel.writeString(place);
        parcel.writeString(whom);
        parcel.writeString(category);
        parcel.writeString(graduationYear);
        parcel.writeString(createdAt);
    }
}
