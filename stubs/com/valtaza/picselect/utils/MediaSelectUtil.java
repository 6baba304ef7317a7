// Stand-in for the media picker library's loader: the image (type 1) or video (type 2) files of
// the device, as MediaQueryUtil lists them.
package com.valtaza.picselect.utils;

import android.content.Context;

import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.List;

public class MediaSelectUtil {

    public static List<SelectMediaEntity> loadMedia(Context context, int type) {
        return MediaQueryUtil.queryMedia(context, type);
    }
}
