// Stand-in for the document renderer's reader view: shows the document at "filePath" in plain
// form, its text (txt; the text runs of docx/xlsx/pptx; readable strings of doc/xls/ppt) or the
// pages of a pdf.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.Html;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class TbsReaderView extends FrameLayout {
    private static final List<String> TYPES = Arrays.asList("txt", "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx");
    private static final int MAX_CHARS = 200_000;
    private static final int MAX_PAGES = 30;

    private final LinearLayout content;

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    /**
     * The callback is never stored or called in this stub, so it receives no actions, unlike the
     * library's view, which reports its events through it.
     */
    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        ScrollView scrollView = new ScrollView(context);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(content);
        addView(scrollView, new LayoutParams(-1, -1));
    }

    /**
     * The answer here comes only from the fixed extension list, and the second argument is
     * ignored, unlike the library's view, which checks whether its document plugin can open the
     * type.
     */
    public boolean preOpen(String extension, boolean unused) {
        return extension != null && TYPES.contains(extension.toLowerCase());
    }

    /**
     * Only the filePath entry is read. The document is shown here as plain text or as page
     * pictures, at most 30 PDF pages or 200,000 characters, unlike the library's view, which
     * renders the document with its own layout.
     */
    public void openFile(Bundle bundle) {
        content.removeAllViews();
        File file = new File(bundle.getString("filePath", ""));
        String name = file.getName().toLowerCase();
        try {
            if (name.endsWith(".pdf")) {
                showPdf(file);
            } else if (name.endsWith(".docx") || name.endsWith(".xlsx") || name.endsWith(".pptx")) {
                showText(ooxmlText(file));
            } else if (name.endsWith(".txt")) {
                showText(new String(read(file), StandardCharsets.UTF_8));
            } else {
                showText(readableStrings(read(file)));
            }
        } catch (IOException | RuntimeException e) {
            showText("无法打开文件：" + file.getName());
        }
    }

    public void onStop() {
        content.removeAllViews();
    }

    private void showText(String text) {
        TextView textView = new TextView(getContext());
        textView.setTextColor(Color.BLACK);
        textView.setPadding(32, 32, 32, 32);
        textView.setTextIsSelectable(true);
        textView.setText(text.length() > MAX_CHARS ? text.substring(0, MAX_CHARS) : text);
        content.addView(textView);
    }

    private void showPdf(File file) throws IOException {
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            int width = Math.max(getResources().getDisplayMetrics().widthPixels, 1);
            for (int i = 0; i < Math.min(renderer.getPageCount(), MAX_PAGES); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    int height = Math.max(width * page.getHeight() / Math.max(page.getWidth(), 1), 1);
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView imageView = new ImageView(getContext());
                    imageView.setAdjustViewBounds(true);
                    imageView.setImageBitmap(bitmap);
                    content.addView(imageView);
                }
            }
        }
    }

    /** The text runs of the document parts of an Office Open XML file, a paragraph to a line. */
    private static String ooxmlText(File file) throws IOException {
        StringBuilder text = new StringBuilder();
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(file))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                String part = entry.getName();
                if (part.equals("word/document.xml") || part.equals("xl/sharedStrings.xml")
                        || part.matches("ppt/slides/slide\\d+\\.xml")) {
                    String xml = new String(readAll(zip), StandardCharsets.UTF_8)
                            .replaceAll("</(w:p|a:p|si)>", "\n").replaceAll("<[^>]+>", "");
                    text.append(Html.fromHtml(xml.replace("\n", "<br>"), Html.FROM_HTML_MODE_LEGACY)).append('\n');
                }
            }
        }
        return text.toString().trim();
    }

    /** Readable runs of an older binary document: UTF-16LE text (Chinese, ASCII) and 8-bit ASCII text. */
    private static String readableStrings(byte[] data) {
        StringBuilder out = new StringBuilder();
        StringBuilder run = new StringBuilder();
        for (int i = 0; i + 1 < data.length; i += 2) {
            char c = (char) ((data[i] & 0xff) | (data[i + 1] & 0xff) << 8);
            run = readable(c, Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN
                    || (c >= 0x3000 && c < 0x3040) || (c >= 0xff00 && c < 0xfff0), run, out);
        }
        readable('\0', false, run, out);
        for (byte b : data) {
            run = readable((char) (b & 0xff), false, run, out);
        }
        readable('\0', false, run, out);
        return out.toString().trim();
    }

    private static StringBuilder readable(char c, boolean wide, StringBuilder run, StringBuilder out) {
        if (wide || (c >= 0x20 && c < 0x7f) || c == '\n' || c == '\t') {
            return run.append(c);
        }
        if (run.toString().trim().length() >= 4) {
            out.append(run.toString().trim()).append('\n');
        }
        run.setLength(0);
        return run;
    }

    private static byte[] read(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            return readAll(in);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0 && out.size() < MAX_CHARS * 4) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
