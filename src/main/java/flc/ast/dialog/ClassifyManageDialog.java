/*
 * Bottom sheet that stages additions and deletions of custom bookshelves in a three-column grid,
 * then returns both staged lists together on confirm. Tapping the blank trailing entry opens
 * AddClassifyDialog, and each accepted name becomes a new shelf inserted just before that entry
 * and recorded in the add list. Tapping a named shelf opens DeleteClassifyDialog, and a confirmed
 * delete removes it from the grid and records it in the delete list. Nothing is applied to
 * BookshelfManager here: cancel discards the staged changes and confirm passes them to the
 * listener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lphyydq.xs.R;
import com.valtaza.novelcreator.lib.model.BookshelfManager;
import com.valtaza.novelcreator.lib.model.bean.Bookshelf;

import flc.ast.adapter.ClassifyManageAdapter;
import flc.ast.databinding.DialogClassifyManageBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

public class ClassifyManageDialog extends BaseSmartDialog<DialogClassifyManageBinding> implements View.OnClickListener, OnItemClickListener {
    private ClassifyManageListener listener;

    public ClassifyManageDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Grid adapter whose last item stays the blank add entry, since inserts go before it and only
     * named items can be removed.
     */
    ClassifyManageAdapter mClassifyManageAdapter;

    @Override
    public void initView(View view) {
        // The staging lists are created here, before any tap can add to them.
        mDeleteList = new ArrayList<>();
        mAddList = new ArrayList<>();
        mDataBinding.cancelView.setOnClickListener(this);
        mDataBinding.confirmView.setOnClickListener(this);
        List<Bookshelf> bookshelfList = BookshelfManager.getInstance().getCustomBookshelves();
        // An item with an empty name serves as the "add classify" entry
        Bookshelf addEntry = new Bookshelf();
        addEntry.setName("");
        bookshelfList.add(addEntry);
        // The blank entry is appended after the stored shelves so it shows as the final grid cell.
        mDataBinding.classifyList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mClassifyManageAdapter = new ClassifyManageAdapter();
        mDataBinding.classifyList.setAdapter(mClassifyManageAdapter);
        mClassifyManageAdapter.setList(bookshelfList);
        mClassifyManageAdapter.setOnItemClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_classify_manage;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivClassifyManageCancel:
                dismiss();
                break;
            case R.id.ivClassifyManageConfirm:
                dismiss();
                if (listener != null) {
                    // Both staging lists are passed as they stand, possibly empty, after the sheet
                    // has closed.
                    listener.onConfirm(mDeleteList, mAddList);
                }
                break;
        }
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Shelves confirmed for deletion, in tap order; a shelf added and then deleted in the same
     * session ends up in both lists.
     */
    List<Bookshelf> mDeleteList;
    private List<Bookshelf> mAddList;

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Bookshelf bookshelf = mClassifyManageAdapter.getItem(position);
        if (TextUtils.isEmpty(bookshelf.getName())) {
            AddClassifyDialog dialog = new AddClassifyDialog(getOwnerActivity());
            dialog.setListener(name -> {
                Bookshelf newShelf = Bookshelf.createBookShelf(name, "");
                mAddList.add(newShelf);
                // Inserting at size minus one keeps the blank entry last: with A, B and the blank
                // entry (size 3), new shelf C goes to index 2, giving A, B, C, blank.
                mClassifyManageAdapter.addData(mClassifyManageAdapter.getData().size() - 1, newShelf);
            });
            dialog.show();
        } else {
            // The shelf whose name equals the mine_bookshelf_title string cannot be removed; a
            // toast is shown and no confirmation dialog opens.
            if (bookshelf.getName().equals(getContext().getString(R.string.mine_bookshelf_title))) {
                ToastUtils.showShort("我的书架不可删除");
                return;
            }
            DeleteClassifyDialog deleteClassifyDialog = new DeleteClassifyDialog(getOwnerActivity());
            deleteClassifyDialog.setListener(new DeleteClassifyDialog.DeleteClassifyListener() {
                @Override
                public void onDelete() {
                    mDeleteList.add(bookshelf);
                    mClassifyManageAdapter.removeAt(position);
                }
            });
            deleteClassifyDialog.show();
        }
    }

    public void setListener(ClassifyManageListener l) {
        listener = l;
    }

    public interface ClassifyManageListener {
        void onConfirm(List<Bookshelf> deleteList, List<Bookshelf> addList);
    }

}
