package com.lorsalix.videoplayer.model;

/**
 * A saved playback position: the video's name and its position in milliseconds, as text.
 */
public class ModelNote {
    String note;
    String timestamp;

    public ModelNote(String note, String timestamp) {
        this.note = note;
        this.timestamp = timestamp;
    }

    public String getNote() {
        return note;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
