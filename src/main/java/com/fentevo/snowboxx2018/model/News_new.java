/*
 * Holds a news item built from an id, title, message and cover image string, with the int id
 * widened to long. Date and description are never assigned, so their getters return null.
 */
package com.fentevo.snowboxx2018.model;

public class News_new {


    private long mId;
    private String mTitle;
    private String mMessage;
    private String coverImage;


    private String mDate;
    private String mDescription;

    public News_new (int id ,String title, String message,String coverimage){
        this.mId=id;
        this.mTitle=title;
        this.mMessage=message;
        this.coverImage=coverimage;
    }

    public long getId() {
        return mId;
    }

    public String getDate() {
        return mDate;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getCoverImage() {
        return coverImage;
    }
}
