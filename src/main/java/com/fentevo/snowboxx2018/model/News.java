/*
 * Turns one JSON object into a news item and carries it between Android components as a
 * Parcelable. Either the JSON constructor or populateNews fills the fields; the no-argument
 * constructor leaves the item unpopulated, which isPopulated reports. writeToParcel and the
 * private Parcel constructor must write and read the fields in the same order, because a Parcel
 * stores no field names.
 */
package com.fentevo.snowboxx2018.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class News implements Parcelable {
    private static final String JSON_S_ID = "id";
    private static final String JSON_S_DATE = "date";
    private static final String JSON_S_TITLE = "title";

    private static final String JSON_S_AUTHOR = "author";
    private static final String JSON_S_DESCRIPTION = "description";
    private static final String JSON_S_MESSAGE = "message";
    private static final String JSON_S_SLUG = "slug";

    private static final String JSON_N_NEXT = "nextid";
    private static final String JSON_S_PREV = "previd";
    private static final String JSON_N_ERROR = "error";
    private long mId;
    private String mTitle;
    private String mAuthor;
    private String mDescription;
    private String mMessage;
    private String mSlug;
    private long mNext;
    private long mPrev;
    private String mDate;
    private boolean mHasError;
    /**
     * False until populateNews runs; also restored from a Parcel.
     */
    private boolean mIsPopulated;

    public News() {
        mIsPopulated = false;
    }

    /**
     * Throws JSONException when the text is not a valid JSON object; on success the item is
     * populated.
     */
    public News(String jsonText) throws JSONException {
        this();
        JSONObject jsonObject = new JSONObject(jsonText);
        populateNews(jsonObject);
    }

    /**
     * Missing keys become empty strings, except id, which defaults to "0". A non-numeric id throws
     * NumberFormatException. An "error" other than 0 marks the item as an error; populated is set
     * once the fields are read.
     */
    public final void populateNews(JSONObject jsonObject) {
        mId = Long.parseLong(jsonObject.optString(JSON_S_ID, "0"));
        mDate = jsonObject.optString(JSON_S_DATE);
        mTitle = jsonObject.optString(JSON_S_TITLE);
        mDescription = jsonObject.optString(JSON_S_DESCRIPTION);
        mMessage = jsonObject.optString(JSON_S_MESSAGE);
        mAuthor = jsonObject.optString(JSON_S_AUTHOR);
        mSlug = jsonObject.optString(JSON_S_SLUG);
        // optLong gives 0 for a missing or non-numeric nextid or previd.
        mNext = jsonObject.optLong(JSON_N_NEXT);
        mPrev = jsonObject.optLong(JSON_S_PREV);
        mHasError = jsonObject.optInt(JSON_N_ERROR) != 0;
        mIsPopulated = true;
    }

    public boolean isPopulated() {
        return mIsPopulated;
    }
    public long getId() {
        return mId;
    }

    public long getNext() {
        return mNext;
    }

    public long getPrev() {
        return mPrev;
    }

    public String getDate() {
        return mDate;
    }

    public boolean hasError() {
        return mHasError;
    }

    public String getTitle() {
        return mTitle;
    }
    public String getAuthor() {
        return mAuthor;
    }
    public String getDescription() {
        return mDescription;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getSlug() {
        return mSlug;
    }

    /**
     * Rebuilds a News from a Parcel through the private constructor; Android's Parcelable contract
     * looks up this static field by name.
     */
    public static final Creator<News> CREATOR = new Creator<News>() {
        @Override
        public News createFromParcel(Parcel in) {
            return new News(in);
        }

        @Override
        public News[] newArray(int size) {
            return new News[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is id, next, prev, date, error flag, title, author, description, message,
        // populated flag, slug; adding a field means inserting it at the same spot in both
        // methods.
        dest.writeLong(mId);
        dest.writeLong(mNext);
        dest.writeLong(mPrev);
        dest.writeString(mDate);
        // Booleans travel as ints, 1 for true and 0 for false, matching the reader's comparison
        // with 1.
        dest.writeInt((mHasError)? 1 : 0);
        dest.writeString(mTitle);
        dest.writeString(mAuthor);
        dest.writeString(mDescription);
        dest.writeString(mMessage);
        dest.writeInt((mIsPopulated) ? 1 : 0);
        dest.writeString(mSlug);
    }

    /**
     * Reads fields in the order writeToParcel wrote them; a mismatch would shift every later
     * value, for example placing the date string into the title.
     */
    private News(Parcel in) {
        mId = in.readLong();
        mNext = in.readLong();
        mPrev = in.readLong();
        mDate = in.readString();
        mHasError = (in.readInt() == 1)? true : false;
        mTitle = in.readString();
        mAuthor = in.readString();
        mDescription = in.readString();
        mMessage = in.readString();
        mIsPopulated = (in.readInt() == 1)? true : false;
        mSlug = in.readString();
    }
}
