// Stand-in for the novel reader library's txt starter: opens the same reader screen as NovelReader.
package com.valtaza.novelreader;

import android.content.Context;

import java.io.File;

public class ReaderStarter {

    public static void start(Context context, File file) {
        NovelReader.start(context, file);
    }
}
