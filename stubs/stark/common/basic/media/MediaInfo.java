// Stand-in for the app framework stark.common.basic (not served by any registry): a media file found
// on the device's storage.
package stark.common.basic.media;

import stark.common.basic.bean.SelBean;

public class MediaInfo extends SelBean {
    private String name;
    private String path;
    private String mimeType;
    private long size;
    /** Last modification, in seconds. */
    private long dateModified;

    public MediaInfo(String name, String path, String mimeType, long size, long dateModified) {
        this.name = name;
        this.path = path;
        this.mimeType = mimeType;
        this.size = size;
        this.dateModified = dateModified;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getMimeType() {
        return mimeType;
    }

    public long getSize() {
        return size;
    }

    public long getDateModified() {
        return dateModified;
    }
}
