/*
 * Bottom dialog that lets the add-book screen pick a category from the custom bookshelves, shown
 * in a two-column grid with an extra trailing entry that opens AddClassifyDialog. initView marks
 * the shelf named by setCurrentClassifyName as selected, so that name must be set first or equals
 * throws. Picking a shelf moves the selection, then writes the shelf's name into the activity's
 * mSelectClassifyName and its label through the listener cast to AddBookListener. A shelf created
 * from the trailing entry is saved through BookshelfManager and inserted just before that entry.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lphyydq.xs.R;
import com.valtaza.novelcreator.lib.model.BookshelfManager;
import com.valtaza.novelcreator.lib.model.bean.Bookshelf;

import flc.ast.activity.AddBookListener;
import flc.ast.adapter.SelectClassifyAdapter;
import flc.ast.databinding.DialogSelectClassifyBinding;

import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

public class SelectClassifyDialog extends BaseSmartDialog<DialogSelectClassifyBinding> implements View.OnClickListener, OnItemClickListener {

    private ClassifySelectListener listener;
    private String mCurrentName;
    private SelectClassifyAdapter mSelectClassifyAdapter;
    /**
     * Index of the shelf shown as selected, deselected when another is picked; it stays 0 when no
     * shelf matches the current name.
     */
    private int tmpPos = 0;

    public interface ClassifySelectListener {

    }

    public SelectClassifyDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View rootView) {
        tmpPos = 0;
        mDataBinding.labelView.setOnClickListener(this);
        mDataBinding.classifyList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mSelectClassifyAdapter = new SelectClassifyAdapter();
        mDataBinding.classifyList.setAdapter(mSelectClassifyAdapter);
        mSelectClassifyAdapter.setOnItemClickListener(this);
        List<Bookshelf> customBookShelves = BookshelfManager.getInstance().getCustomBookshelves();
        // This placeholder, built with an empty second argument, is the last item, and onItemClick
        // relies on that position to tell it apart from real shelves.
        customBookShelves.add(Bookshelf.createBookShelf(getContext().getString(R.string.add_classify_name2), ""));
        for (int i = 0; i < customBookShelves.size(); i++) {
            if (mCurrentName.equals(customBookShelves.get(i).getName())) {
                tmpPos = i;
                customBookShelves.get(i).setSelected(true);
                break;
            }
        }
        mSelectClassifyAdapter.setList(customBookShelves);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_classify;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvSelectClassifyCancel) {
            dismiss();
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Bookshelf bookshelf = mSelectClassifyAdapter.getItem(position);
        // With three shelves plus the placeholder the size is 4, so position 3 opens the add
        // dialog and the new shelf is inserted at index 3, pushing the placeholder to 4.
        if (position == mSelectClassifyAdapter.getData().size() - 1) {
            AddClassifyDialog addClassifyDialog = new AddClassifyDialog(getOwnerActivity());
            addClassifyDialog.setListener(new AddClassifyDialog.ClassifyAddListener() {

                @Override
                public void onClassifyAdded(String name) {
                    Bookshelf newShelf = Bookshelf.createBookShelf(name, "");
                    BookshelfManager.getInstance().addCustomBookshelf(newShelf);
                    mSelectClassifyAdapter.addData(mSelectClassifyAdapter.getData().size() - 1, newShelf);
                }
            });
            addClassifyDialog.show();
        } else {
            // The earlier pick is cleared before the new one is flagged and tmpPos moves to it.
            mSelectClassifyAdapter.getItem(tmpPos).setSelected(false);
            bookshelf.setSelected(true);
            mSelectClassifyAdapter.notifyDataSetChanged();
            tmpPos = position;
            dismiss();
            if (null != listener) {
                String name = bookshelf.getName();
                // Throws ClassCastException unless the listener that was set is an
                // AddBookListener; the activity's field and its label are updated together.
                AddBookListener bookListener = (AddBookListener) listener;
                bookListener.activity.mSelectClassifyName = name;
                bookListener.activity.mDataBinding.tvAddBookClassifyName.setText(bookListener.activity.mSelectClassifyName);
            }
        }
    }

    public void setCurrentClassifyName(String currentClassifyName) {
        this.mCurrentName = currentClassifyName;
    }

    public void setListener(ClassifySelectListener listener) {
        this.listener = listener;
    }
}
