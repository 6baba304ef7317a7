/*
 * Binds one idiom row of a multi-type list to a layout with three text views: word, pinyin and
 * explanation.
 */
package provider;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lphyydq.xs.R;
import com.valtaza.idiom.lib.model.bean.Idiom;

/**
 * 词典列表的成语行：成语、拼音、释义
 */
public class DicItemProvider extends BaseItemProvider<Idiom> {
    @Override
    public int getItemViewType() {
        // The adapter sends items whose view type is 1 to this provider, so it must match the type
        // the adapter gives idioms.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_idiom;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Idiom item) {
        helper.setText(R.id.tvWord, item.getWord());
        helper.setText(R.id.tvPinyin, item.getPinyin());
        helper.setText(R.id.tvExplanation, item.getExplanation());
    }
}
