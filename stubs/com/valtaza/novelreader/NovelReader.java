// Stand-in for the novel reader library's entry point: opens the small reader screen on a book file.
package com.valtaza.novelreader;

import android.content.Context;

import com.valtaza.novelreader.read.ReadActivity;
import com.valtaza.novelreader.read.bean.CollBookBean;

import java.io.File;

public class NovelReader {

    public static void start(Context context, File file) {
        CollBookBean bean = new CollBookBean();
        bean.setTitle(file.getName());
        bean.setCover(file.getAbsolutePath());
        bean.setLocal(true);
        ReadActivity.start(context, bean, true);
    }
}
