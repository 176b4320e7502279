/*
 * Plain holder of four int values for one dashboard entry, set together by the constructor and
 * each readable and replaceable through its own getter and setter.
 */
package com.fentevo.snowboxx2018.model;

public class DashBoard {

    /**
     * Fields are package-private, so classes in this package can also read and write them
     * directly, bypassing the setters.
     */
    int id;
    int eventName;
    int eventLogo;
    int eventBG;

    public DashBoard(int id, int eventName, int eventLogo, int eventBG) {
        this.id = id;
        this.eventName = eventName;
        this.eventLogo = eventLogo;
        this.eventBG = eventBG;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getEventName() {
        return eventName;
    }

    public void setEventName(int eventName) {
        this.eventName = eventName;
    }

    public int getEventLogo() {
        return eventLogo;
    }

    public void setEventLogo(int eventLogo) {
        this.eventLogo = eventLogo;
    }

    public int getEventBG() {
        return eventBG;
    }

    public void setEventBG(int eventBG) {
        this.eventBG = eventBG;
    }
}
