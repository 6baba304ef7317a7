/*
 * Lists document files, each with an icon picked from the file ending, its name, modified date and
 * readable size. selectMode decides whether each row shows a details icon or a selection mark that
 * follows the item's selected flag.
 */
package flc.ast.adapter;

import android.text.format.Formatter;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lphyydq.xs.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.MediaInfo;

public class DocumentsAdapter extends StkProviderMultiAdapter<MediaInfo> {
    /**
     * The value 1 shows the details icon; any other value shows the selector.
     */
    public int selectMode;

    public DocumentsAdapter() {
        addItemProvider(new DocumentsProvider());
    }

    public class DocumentsProvider extends BaseItemProvider<MediaInfo> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_documents;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MediaInfo item) {
            ImageView ivIcon = helper.getView(R.id.ivDocumentsIcon);
            // The checks are case-sensitive and run in order: "a.DOCX" matches none and falls to
            // the text icon, as does a path with no ending.
            if (item.getPath().endsWith(".doc") || item.getPath().endsWith(".docx")) {
                ivIcon.setImageResource(R.drawable.adoc);
            } else if (item.getPath().endsWith(".xls") || item.getPath().endsWith(".xlsx")) {
                ivIcon.setImageResource(R.drawable.axcl);
            } else if (item.getPath().endsWith(".ppt") || item.getPath().endsWith(".pptx")) {
                ivIcon.setImageResource(R.drawable.appt);
            } else if (item.getPath().endsWith(".zip")) {
                ivIcon.setImageResource(R.drawable.azif);
            } else if (item.getPath().endsWith(".pdf")) {
                ivIcon.setImageResource(R.drawable.apdf);
            } else {
                ivIcon.setImageResource(R.drawable.atxt);
            }

            helper.setText(R.id.tvDocumentsName, item.getName());
            // The modified time is in seconds; the 1000L factor turns it into milliseconds as a
            // long, so large values do not overflow int arithmetic.
            helper.setText(R.id.tvDocumentsDate, TimeUtils.millis2String(item.getDateModified() * 1000L, "yyyy/MM/dd"));
            // formatFileSize turns the byte count into a short size with a unit, following the
            // device locale.
            helper.setText(R.id.tvDocumentsSize, Formatter.formatFileSize(getContext(), item.getSize()));
            if (selectMode == 1) {
                helper.setGone(R.id.ivDocumentsDetails, false);
                helper.setGone(R.id.ivDocumentsSelector, true);
            } else {
                helper.setGone(R.id.ivDocumentsDetails, true);
                helper.setGone(R.id.ivDocumentsSelector, false);
                // The selection state is refreshed only in this branch, because the selector is
                // hidden in the other one.
                helper.getView(R.id.ivDocumentsSelector).setSelected(item.isSelected());
            }
        }
    }
}
