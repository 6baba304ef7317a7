/*
 * Binds NoteBean entries to item_note rows, loading the cover with Glide and showing the note's
 * content text.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lphyydq.xs.R;

import bean.NoteBean;

import flc.ast.databinding.ItemNoteBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class NoteAdapter extends BaseDBRVAdapter<NoteBean, ItemNoteBinding> {
    public NoteAdapter() {
        super(R.layout.item_note, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemNoteBinding> holder, NoteBean item) {
        super.convert(holder, item);
        ItemNoteBinding dataBinding = holder.getDataBinding();
        // The Glide request is tied to the image view's context, so the load follows that
        // context's lifecycle.
        Glide.with(dataBinding.ivCover.getContext()).load(item.cover).into(dataBinding.ivCover);
        dataBinding.tvContent.setText(item.content);
    }
}
