/*
 * Checks that a reader screen built on BaseTbsReaderActivity shows a text file's contents inside
 * the container the subclass names. A minimal subclass supplies the layout, the container and the
 * file path. The test writes a UTF-8 file to external storage, builds the screen, and then looks
 * for the file's line among the container's text.
 */
package com.valtaza.tbs.lib;

import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lphyydq.xs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import flc.ast.databinding.ActivityWordDetailsBinding;

@RunWith(RobolectricTestRunner.class)
public class BaseTbsReaderActivityTest {

    /**
     * Robolectric constructs the activity itself, so the path it should open is passed through the
     * static field below, which must be set before the activity is built.
     */
    public static class TxtReaderActivity extends BaseTbsReaderActivity<ActivityWordDetailsBinding> {
        static String path;

        @Override
        protected int onCreate() {
            // In this base class onCreate returns the layout id to inflate into mDataBinding.
            return R.layout.activity_word_details;
        }

        @NonNull
        @Override
        public ViewGroup getTbsReaderViewContainer() {
            return mDataBinding.flWordDetailsContainer;
        }

        @NonNull
        @Override
        public String getOpenFilePath() {
            return path;
        }
    }

    @Test
    public void aSubclassShowsItsFileInItsContainer() throws IOException {
        // The file sits in the emulated external storage, and its single line is what the
        // assertion later looks for.
        File file = new File(Environment.getExternalStorageDirectory(), "book.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("第一章 开始".getBytes(StandardCharsets.UTF_8));
        }
        TxtReaderActivity.path = file.getAbsolutePath();
        TxtReaderActivity activity = Robolectric.buildActivity(TxtReaderActivity.class).setup().get();
        // The FileManageActivityTest helper is reused to read text out of the container view.
        assertTrue(flc.ast.activity.FileManageActivityTest.text(activity.getTbsReaderViewContainer()).contains("第一章 开始"));
    }
}
