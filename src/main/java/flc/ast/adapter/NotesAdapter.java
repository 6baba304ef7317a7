/*
 * Lists notes, each with a cover image, name, author, source, date and reading progress. Progress
 * is shown as a page count, a rounded percentage and a read-only seek bar. selectMode chooses
 * between a more button and a selection mark that follows the item's selected flag.
 */
package flc.ast.adapter;

import android.text.TextUtils;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lphyydq.xs.R;

import flc.ast.bean.NotesBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

public class NotesAdapter extends StkProviderMultiAdapter<NotesBean> {
    /**
     * The value 1 shows the more button; any other value shows the selection mark.
     */
    public int selectMode;

    public NotesAdapter() {
        addItemProvider(new NotesProvider());
    }

    public class NotesProvider extends BaseItemProvider<NotesBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_notes;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, NotesBean item) {
            RoundImageView ivImage = helper.getView(R.id.ivNotesImage);
            Glide.with(getContext()).load(item.getCoverPath()).into(ivImage);
            helper.setText(R.id.tvNotesName, item.getName());
            if (selectMode == 1) {
                helper.setGone(R.id.ivNotesClickMore, false);
                helper.setGone(R.id.ivNotesSelector, true);
            } else {
                helper.setGone(R.id.ivNotesClickMore, true);
                helper.setGone(R.id.ivNotesSelector, false);
                helper.getView(R.id.ivNotesSelector).setSelected(item.isSelected());
            }
            helper.setText(R.id.tvNotesAuthor, getContext().getString(R.string.author_name2, item.getAuthor()));
            // A null or empty source uses a fixed label with no argument instead of formatting the
            // source in.
            if (TextUtils.isEmpty(item.getSource())) {
                helper.setText(R.id.tvNotesSource, getContext().getString(R.string.source_name2));
            } else {
                helper.setText(R.id.tvNotesSource, getContext().getString(R.string.source_name3, item.getSource()));
            }
            helper.setText(R.id.tvNotesDate, item.getDate());
            helper.setText(R.id.tvNotesPage, getContext().getString(R.string.page_name, item.getCurrentPage(), item.getTotalPage()));
            // Progress is the current page over the total, rounded to a whole percent: 45 of 120
            // gives 0.375, then 37.5, then 38, shown as "38%" and used as the bar position.
            double progress = (double) item.getCurrentPage() / item.getTotalPage();
            long percent = Math.round(progress * 100.0);
            helper.setText(R.id.tvNotesPercentage, percent + "%");
            SeekBar seekBar = helper.getView(R.id.sbProgress);
            // Disabled so the bar only displays progress and cannot be dragged.
            seekBar.setEnabled(false);
            seekBar.setProgress((int) percent);
        }
    }
}
