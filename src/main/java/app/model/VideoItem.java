/*
 * Holds one video's id and title as public fields, with getters and setters that read and write
 * those same fields without any checks.
 */
package app.model;

public class VideoItem {

    public String videoId;
    public String title;

    public String getTitle() {
        return this.title;
    }

    public String getVideoId() {
        return this.videoId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
