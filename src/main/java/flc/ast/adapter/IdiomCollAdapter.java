/*
 * Binds each Idiom to an item_idiom row, showing its word, pinyin and explanation.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lphyydq.xs.R;
import com.valtaza.idiom.lib.model.bean.Idiom;

import flc.ast.databinding.ItemIdiomBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class IdiomCollAdapter extends BaseDBRVAdapter<Idiom, ItemIdiomBinding> {
    public IdiomCollAdapter() {
        super(R.layout.item_idiom, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemIdiomBinding> holder, Idiom item) {
        // The base adapter's binding runs before the three text fields are filled.
        super.convert(holder, item);
        ItemIdiomBinding dataBinding = holder.getDataBinding();
        dataBinding.tvWord.setText(item.getWord());
        dataBinding.tvPinyin.setText(item.getPinyin());
        dataBinding.tvExplanation.setText(item.getExplanation());
    }
}
