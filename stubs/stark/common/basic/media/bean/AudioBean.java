// Stand-in for the app framework stark.common.basic (not served by any registry): an audio file
// found on the device's storage.
package stark.common.basic.media.bean;

import stark.common.basic.media.MediaInfo;

public class AudioBean extends MediaInfo {

    public AudioBean(String name, String path, String mimeType, long size, long dateModified) {
        super(name, path, mimeType, size, dateModified);
    }
}
