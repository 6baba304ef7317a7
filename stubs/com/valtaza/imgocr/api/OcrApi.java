// Stand-in for the image text recognition library (no registry serves it; its server can't be
// had): reads the picture's text with the tesseract engine (English and simplified Chinese),
// run as the `tesseract` command on a grey PGM copy of the bitmap. Each text line is one Word.
package com.valtaza.imgocr.api;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.valtaza.imgocr.api.bean.OcrRetBean;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class OcrApi {
    private final OcrConfig mConfig;

    public OcrApi(OcrConfig config) {
        mConfig = config;
    }

    public OcrRetBean recognize(Bitmap bitmap) {
        OcrRetBean ret = new OcrRetBean();
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            ret.failType = "IMAGE_EMPTY";
            ret.failMsg = "图片为空，无法识别";
            return ret;
        }
        File image = null;
        File errors = null;
        try {
            image = File.createTempFile("ocr", ".pgm");
            errors = File.createTempFile("ocr", ".log");
            writePgm(bitmap, image);
            Process process = new ProcessBuilder("tesseract", image.getPath(), "stdout",
                    "-l", "chi_sim+eng", "--dpi", "300", "--psm", "3")
                    .redirectError(errors).start();
            String text = readAll(process.getInputStream());
            if (!process.waitFor(60, TimeUnit.SECONDS)) {
                process.destroy();
                ret.failType = "TIMEOUT";
                ret.failMsg = "识别超时";
                return ret;
            }
            if (process.exitValue() != 0) {
                ret.failType = "ENGINE_ERROR";
                ret.failMsg = "识别失败：" + readAll(new FileInputStream(errors)).trim();
                return ret;
            }
            ret.words = new ArrayList<>();
            for (String line : text.split("\n")) {
                if (!line.trim().isEmpty()) {
                    ret.words.add(new OcrRetBean.Word(line.trim()));
                }
            }
        } catch (Exception e) {
            ret.failType = "ENGINE_ERROR";
            ret.failMsg = "识别失败：" + e.getMessage();
        } finally {
            if (image != null) {
                image.delete();
            }
            if (errors != null) {
                errors.delete();
            }
        }
        return ret;
    }

    /** Binary PGM, transparent pixels laid on white. */
    private static void writePgm(Bitmap bitmap, File file) throws Exception {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
            out.write(("P5\n" + width + " " + height + "\n255\n").getBytes(StandardCharsets.US_ASCII));
            for (int p : pixels) {
                int a = Color.alpha(p);
                int grey = (Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114) / 1000;
                out.write((grey * a + 255 * (255 - a)) / 255);
            }
        }
    }

    private static String readAll(InputStream in) throws Exception {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
