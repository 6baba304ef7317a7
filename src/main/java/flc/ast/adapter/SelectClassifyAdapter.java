/*
 * Binds a list of Bookshelf entries to classify chips for selection. The constructor registers one
 * provider, whose convert puts each entry's name into item_select_classify and colours it by
 * state. The entry named by the add_classify_name2 string is always drawn grey on grey. Other
 * entries are white on blue when isSelected() is true and black on grey otherwise.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lphyydq.xs.R;
import com.valtaza.novelcreator.lib.model.bean.Bookshelf;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SelectClassifyAdapter extends StkProviderMultiAdapter<Bookshelf> {

    public SelectClassifyAdapter() {
        super(2);
        addItemProvider(new SelectClassifyProvider());
    }

    public class SelectClassifyProvider extends BaseItemProvider<Bookshelf> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select_classify;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Bookshelf bean) {
            helper.setText(R.id.tvSelectClassifyName, bean.getName());

            // Matched by display text, so any shelf whose name equals that string is drawn as the
            // add entry whatever its selection; a null name throws here.
            if (bean.getName().equals(getContext().getString(R.string.add_classify_name2))) {
                helper.setTextColor(R.id.tvSelectClassifyName, Color.parseColor("#A9B0C9"));
                helper.setBackgroundColor(R.id.tvSelectClassifyName, Color.parseColor("#F4F5F7"));
            } else {
                if (bean.isSelected()) {
                    helper.setTextColor(R.id.tvSelectClassifyName, Color.WHITE);
                    helper.setBackgroundColor(R.id.tvSelectClassifyName, Color.parseColor("#3563FF"));
                } else {
                    helper.setTextColor(R.id.tvSelectClassifyName, Color.BLACK);
                    helper.setBackgroundColor(R.id.tvSelectClassifyName, Color.parseColor("#F4F5F7"));
                }
            }
        }
    }

}
