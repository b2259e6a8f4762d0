/*
 * Two setters forward the script's row fields to VideoItem's own setters; the class adds no state
 * of its own.
 */
package app.model;

/**
 * One video row of the script's JSON: its "id" and "detail" are the video id and title of
 * VideoItem, so an entry set here reads back through getVideoId and getTitle.
 */
public class VideoEntry extends VideoItem {

    public void setId(String id) {
        setVideoId(id);
    }

    public void setDetail(String detail) {
        setTitle(detail);
    }
}
