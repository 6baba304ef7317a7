/*
 * Two selectable beans: an outer group with a time label and its list of media items, and the
 * nested ClassBean for one item. All their values are fixed at construction and exposed through
 * getters.
 */
package flc.ast.bean;

import android.net.Uri;

import java.util.List;

import stark.common.basic.bean.SelBean;

/**
 * One day's group of pictures or videos.
 */
public class PhoneAlbumBean extends SelBean {
    private final String time;
    private final List<ClassBean> classBeanList;

    public PhoneAlbumBean(String time, List<ClassBean> classBeanList) {
        this.time = time;
        // The caller's list is kept as given, not copied, so later changes to it show through
        // getClassBeanList.
        this.classBeanList = classBeanList;
    }

    public String getTime() {
        return time;
    }

    public List<ClassBean> getClassBeanList() {
        return classBeanList;
    }

    /**
     * One picture or video: its display name, file path, content Uri, duration, size and the time
     * it was added.
     */
    public static class ClassBean extends SelBean {
        private final String name;
        private final String path;
        private final Uri uri;
        private final long duration;
        private final long size;
        private final long dateAdded;

        public ClassBean(String name, String path, Uri uri, long duration, long size, long dateAdded) {
            this.name = name;
            this.path = path;
            this.uri = uri;
            this.duration = duration;
            this.size = size;
            this.dateAdded = dateAdded;
        }

        public String getName() {
            return name;
        }

        public String getPath() {
            return path;
        }

        public long getDuration() {
            return duration;
        }
    }
}
