/*
 * Shows each book file as a row with its name, a readable size and a shortened path.
 */
package flc.ast.adapter;

import android.os.Environment;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lphyydq.xs.R;

import flc.ast.databinding.ItemLocalNovelBinding;

import java.io.File;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class LocalNovelAdapter extends BaseDBRVAdapter<File, ItemLocalNovelBinding> {
    public LocalNovelAdapter() {
        super(R.layout.item_local_novel, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemLocalNovelBinding> holder, File item) {
        ItemLocalNovelBinding dataBinding = holder.getDataBinding();
        dataBinding.tvName.setText(item.getName());
        // byte2FitMemorySize scales the byte count to a unit that fits, such as KB or MB.
        dataBinding.tvSize.setText(ConvertUtils.byte2FitMemorySize(item.length()));
        // The external storage root prefix is replaced with the label 存储空间, so root plus
        // /Books/a.txt shows as 存储空间/Books/a.txt. Paths outside that root show in full.
        dataBinding.tvPath.setText(item.getAbsolutePath().replace(Environment.getExternalStorageDirectory().getAbsolutePath(),"存储空间"));
    }
}
