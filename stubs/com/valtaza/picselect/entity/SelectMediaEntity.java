// Stand-in for the media picker library's picked item: one image or video file on the device.
package com.valtaza.picselect.entity;

import android.net.Uri;

public class SelectMediaEntity {
    private final String path;
    private final String mediaName;
    private final Uri uri;
    /** Milliseconds; 0 for an image. */
    private final long duration;
    private final long size;
    /** Seconds since the epoch. */
    private final long dateAdded;

    public SelectMediaEntity(String path, String mediaName, Uri uri, long duration, long size, long dateAdded) {
        this.path = path;
        this.mediaName = mediaName;
        this.uri = uri;
        this.duration = duration;
        this.size = size;
        this.dateAdded = dateAdded;
    }

    public String getPath() {
        return path;
    }

    public String getMediaName() {
        return mediaName;
    }

    public Uri getUri() {
        return uri;
    }

    public long getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
    }

    public long getDateAdded() {
        return dateAdded;
    }
}
