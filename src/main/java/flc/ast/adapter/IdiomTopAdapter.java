/*
 * Binds IdiomBean entries to item_idiom_top rows, filling the title and content views from the
 * bean's title and content fields.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lphyydq.xs.R;

import bean.IdiomBean;

import flc.ast.databinding.ItemIdiomTopBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class IdiomTopAdapter extends BaseDBRVAdapter<IdiomBean, ItemIdiomTopBinding> {
    public IdiomTopAdapter() {
        super(R.layout.item_idiom_top, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemIdiomTopBinding> holder, IdiomBean item) {
        super.convert(holder, item);
        ItemIdiomTopBinding dataBinding = holder.getDataBinding();
        dataBinding.tvTitle.setText(item.title);
        dataBinding.tvContent.setText(item.content);
    }
}
