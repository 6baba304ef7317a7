/*
 * Book grid adapter with one item provider. Each cell is either a book with its cover and name or,
 * when the name is empty, the add-book cell. The public mode is read on every bind, so a change
 * takes effect after the list is refreshed.
 */
package flc.ast.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lphyydq.xs.R;
import com.valtaza.novelcreator.lib.model.bean.Book;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * 书籍网格：封面和书名，书名为空的一项是添加书籍入口，mode为2时显示选择框
 */
public class HomeAdapter extends StkProviderMultiAdapter<Book> {
    public int viewType;
    public int mode;

    public HomeAdapter() {
        super(3);
        addItemProvider(new HomeProvider());
    }

    public class HomeProvider extends BaseItemProvider<Book> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Book item) {
            boolean isAdd = TextUtils.isEmpty(item.name);
            ImageView ivCover = helper.getView(R.id.ivHomeCover);
            if (isAdd) {
                // Clears the cover, so a recycled view does not keep showing an earlier book's
                // picture.
                ivCover.setImageDrawable(null);
            } else {
                Glide.with(getContext()).load(item.imgPath).into(ivCover);
            }
            helper.setText(R.id.tvHomeName, item.name);
            // The add label is shown only on the add cell.
            helper.setGone(R.id.tvHomeAdd, !isAdd);
            // The selector shows only when mode is 2 and the cell is a book. While mode is 0, it
            // is hidden on every cell.
            helper.setGone(R.id.ivHomeSelector, mode != 2 || isAdd);
            // The state is taken from the bean on each bind, so a recycled cell does not carry
            // over a tick.
            helper.getView(R.id.ivHomeSelector).setSelected(item.isSelected());
        }
    }
}
