/*
 * Describes one video entry in memory: its path, name, type, a long time value, duration and date
 * strings, and a selection flag that setSelected can toggle. It does no I/O or validation.
 */
package com.lorsalix.videoplayer.model;

public class ModelVideoBean {
    boolean isSelected;
    String imagePath;
    String imageName;
    String Type;
    long imageTime;
    /**
     * Duration is held as a preformatted String rather than a number, so numeric comparison
     * requires parsing.
     */
    String duraction;
    String dateTaken;

    String date;
    public String getDate() {
        return date;
    }
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Sets every field except date, which stays null until setDate is called.
     */
    public ModelVideoBean(boolean isSelected, String imagePath, String imageName, String type, long imageTime, String duraction, String dateTaken) {
        this.isSelected = isSelected;
        this.imagePath = imagePath;
        this.imageName = imageName;
        Type = type;
        this.imageTime = imageTime;
        this.duraction = duraction;
        this.dateTaken = dateTaken;
    }

    /**
     * Leaves references null, isSelected false and imageTime 0 until the setters fill them.
     */
    public ModelVideoBean() {
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }


    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public long getImageTime() {
        return imageTime;
    }

    public void setImageTime(long imageTime) {
        this.imageTime = imageTime;
    }

    public String getDuraction() {
        return duraction;
    }

    public String getDateTaken() {
        return dateTaken;
    }

    public void setDateTaken(String dateTaken) {
        this.dateTaken = dateTaken;
    }

    public void setDuraction(String duraction) {
        this.duraction = duraction;
    }
}
