/*
 * Plain holder for one video folder; every field keeps its default (null, 0 or false) until a
 * setter runs.
 */
package com.lorsalix.videoplayer.model;

/**
 * One video folder (MediaStore bucket) with its video count and selection flag.
 */
public class ModelAlbumBean {
    String folderName;
    String folderPath;
    String folderID;
    /**
     * imageThumb and folderDate have setters but no getters, so nothing in this class reads them
     * back.
     */
    String imageThumb;
    long folderDate;
    int totalFiles;
    /**
     * The selection flag is a field of the bean, so it follows the instance and not its position
     * in any list.
     */
    boolean isSelected;

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getFolderPath() {
        return folderPath;
    }

    public void setFolderPath(String folderPath) {
        this.folderPath = folderPath;
    }

    public String getFolderID() {
        return folderID;
    }

    public void setFolderID(String folderID) {
        this.folderID = folderID;
    }

    public void setImageThumb(String imageThumb) {
        this.imageThumb = imageThumb;
    }

    public void setFolderDate(long folderDate) {
        this.folderDate = folderDate;
    }

    public int getTotalFiles() {
        return totalFiles;
    }

    public void setTotalFiles(int totalFiles) {
        this.totalFiles = totalFiles;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
