/*
 * Binds category entries (NovelTypeBean) to item_class_list rows, showing each category's name.
 * The base adapter is used as a raw type, so both convert overloads take Object and cast it. An
 * item that is not a NovelTypeBean throws ClassCastException.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lphyydq.xs.R;

import flc.ast.databinding.ItemClassListBinding;

import bean.NovelTypeBean;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ClassListAdapter extends BaseDBRVAdapter {
    public ClassListAdapter() {
        super(R.layout.item_class_list, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder baseDataBindingHolder, Object item) {
        NovelTypeBean classBean = (NovelTypeBean) item;
        super.convert(baseDataBindingHolder, classBean);
        ItemClassListBinding dataBinding = (ItemClassListBinding) baseDataBindingHolder.getDataBinding();
        dataBinding.tvName.setText(classBean.name);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, Object item) {
        // The holder must be a BaseDataBindingHolder; any other holder type throws here.
        BaseDataBindingHolder baseDataBindingHolder = (BaseDataBindingHolder) baseViewHolder;
        NovelTypeBean classBean = (NovelTypeBean) item;
        super.convert(baseDataBindingHolder, classBean);
        ItemClassListBinding dataBinding = (ItemClassListBinding) baseDataBindingHolder.getDataBinding();
        dataBinding.tvName.setText(classBean.name);
    }
}
