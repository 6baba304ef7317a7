/*
 * Shows the books of one bookshelf, given through the static mineLibraryBean, in a three-column
 * grid with two modes kept in flag: browsing (1) and multi-select deletion (2). Data comes from
 * observing the whole book table; on each change the shelf's books are fetched again by shelf id.
 * For the shelf whose name equals the mine_bookshelf_title string, an extra Book with no name is
 * appended and acts as an "add book" tile. The count of selected books drives the delete button
 * label and must match the selection flags on the items. A long press opens DetailsDialog for
 * edit, delete or adding a reading record.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.lphyydq.xs.R;
import com.valtaza.novelcreator.lib.model.BookDbHelper;
import com.valtaza.novelcreator.lib.model.bean.Book;
import com.valtaza.novelcreator.lib.model.bean.Bookshelf;
import com.valtaza.novelreader.NovelReader;

import flc.ast.BaseAc;
import flc.ast.adapter.HomeAdapter;
import flc.ast.databinding.ActivityMineLibraryBinding;
import flc.ast.dialog.DetailsDialog;

import java.io.File;
import java.util.List;

public class MineLibraryActivity extends BaseAc<ActivityMineLibraryBinding> implements OnItemLongClickListener {
    private int flag;//1:查看，2：管理
    /**
     * Number of books currently selected in manage mode; reset to 0 on cancel and after a delete.
     */
    private int count;
    private HomeAdapter mMineLibraryAdapter;
    /**
     * Set by the caller before launch; its name is used for the title and the placeholder check,
     * and its id for the query.
     */
    public static Bookshelf mineLibraryBean;

    @Override
    public int onCreate() {
        return R.layout.activity_mine_library;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        flag = 1;
        count = 0;
        mDataBinding.tvMineLibraryTitle.setText(mineLibraryBean.getName());
        mDataBinding.tvMineLibraryDelete.setText(getString(R.string.delete_name, count));
        mDataBinding.ivMineLibraryBack.setOnClickListener(this);
        mDataBinding.tvMineLibraryCancel.setOnClickListener(this);
        mDataBinding.ivMineLibraryManage.setOnClickListener(this);
        mDataBinding.tvMineLibraryDelete.setOnClickListener(this);
        mDataBinding.rvMineLibrary.setLayoutManager(new GridLayoutManager(mContext, 3));
        mMineLibraryAdapter = new HomeAdapter();
        // The adapter's mode mirrors flag and is reassigned whenever flag changes, followed by a
        // redraw so items pick up the new mode.
        mMineLibraryAdapter.viewType = 2;
        mMineLibraryAdapter.mode = flag;
        mDataBinding.rvMineLibrary.setAdapter(mMineLibraryAdapter);
        mMineLibraryAdapter.setOnItemClickListener(this);
        mMineLibraryAdapter.setOnItemLongClickListener(this);
    }

    @Override
    public void initData() {
        BookDbHelper.getAllForLiveData().observe(this, new Observer<List<Book>>() {
            @Override
            public void onChanged(List<Book> books) {
                // The observed list is ignored; any change to the book table triggers a fresh
                // query for just this shelf's id.
                List<Book> bookList = BookDbHelper.getBooksByType(mineLibraryBean.getId());
                if (bookList == null || bookList.size() == 0) {
                    mDataBinding.mineLibraryEmpty.setVisibility(View.VISIBLE);
                    mDataBinding.rvMineLibrary.setVisibility(View.GONE);
                } else {
                    mDataBinding.mineLibraryEmpty.setVisibility(View.GONE);
                    mDataBinding.rvMineLibrary.setVisibility(View.VISIBLE);
                    // The name is compared with the localized title string. With 2 real books the
                    // grid gets 3 items, the last being the empty placeholder.
                    if (mineLibraryBean.getName().equals(getString(R.string.mine_bookshelf_title))) {
                        bookList.add(new Book());
                    }
                    mMineLibraryAdapter.setList(bookList);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivMineLibraryBack:
                finish();
                break;
            case R.id.ivMineLibraryManage:
                // The size counts the placeholder tile when it is present, not only real books.
                if (mMineLibraryAdapter.getData().size() == 0) {
                    ToastUtils.showShort(R.string.no_book_tips);
                    return;
                }
                mDataBinding.ivMineLibraryBack.setVisibility(View.GONE);
                mDataBinding.ivMineLibraryManage.setVisibility(View.GONE);
                mDataBinding.tvMineLibraryCancel.setVisibility(View.VISIBLE);
                mDataBinding.tvMineLibraryDelete.setVisibility(View.VISIBLE);
                flag = 2;
                mMineLibraryAdapter.mode = flag;
                mMineLibraryAdapter.notifyDataSetChanged();
                break;
            case R.id.tvMineLibraryCancel:
                mDataBinding.ivMineLibraryBack.setVisibility(View.VISIBLE);
                mDataBinding.ivMineLibraryManage.setVisibility(View.VISIBLE);
                mDataBinding.tvMineLibraryCancel.setVisibility(View.GONE);
                mDataBinding.tvMineLibraryDelete.setVisibility(View.GONE);
                flag = 1;
                mMineLibraryAdapter.mode = flag;
                // Clears the selection on the items that getValidData returns, so they show
                // unselected when the grid is redrawn.
                for (Book book : mMineLibraryAdapter.getValidData()) {
                    book.setSelected(false);
                }
                count = 0;
                mDataBinding.tvMineLibraryDelete.setText(getString(R.string.delete_name, count));
                mMineLibraryAdapter.notifyDataSetChanged();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Returns the screen to its empty, browsing state; the caller resets count itself before
     * calling this.
     */
    private void setInitControlStatus() {
        mDataBinding.mineLibraryEmpty.setVisibility(View.VISIBLE);
        mDataBinding.rvMineLibrary.setVisibility(View.GONE);
        mDataBinding.ivMineLibraryBack.setVisibility(View.VISIBLE);
        mDataBinding.ivMineLibraryManage.setVisibility(View.VISIBLE);
        mDataBinding.tvMineLibraryCancel.setVisibility(View.GONE);
        mDataBinding.tvMineLibraryDelete.setVisibility(View.GONE);
        flag = 1;
        mMineLibraryAdapter.mode = flag;
        for (Book book : mMineLibraryAdapter.getValidData()) {
            book.setSelected(false);
        }
        mMineLibraryAdapter.notifyDataSetChanged();
    }

    private void startDelete() {
        // A delete with nothing selected only shows a hint and changes nothing.
        if (count == 0) {
            ToastUtils.showShort(R.string.delete_book_tips);
            return;
        }
        // After removeAt(i) the next item shifts into index i, so i is decremented to check it
        // too. Example: items 0 and 1 selected, item 0 removed, i goes back to 0, and the former
        // item 1 now sits there and is removed.
        for (int i = 0; i < mMineLibraryAdapter.getData().size(); i++) {
            if (mMineLibraryAdapter.getData().get(i).isSelected()) {
                BookDbHelper.del(mMineLibraryAdapter.getData().get(i));
                mMineLibraryAdapter.removeAt(i);
                i--;
            }
        }
        ToastUtils.showShort(R.string.book_delete_success);
        count = 0;
        mDataBinding.tvMineLibraryDelete.setText(getString(R.string.delete_name, count));
        if (mineLibraryBean.getName().equals(getString(R.string.mine_bookshelf_title)) && mMineLibraryAdapter.getData().size() == 1) {
            //说明在我的书架里，仅剩一个添加书籍类型
            setInitControlStatus();
        } else if (mMineLibraryAdapter.getData().size() == 0) {
            // On any other shelf, the reset happens only when no items remain at all.
            setInitControlStatus();
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Delete clicks reach here through the base class, because onClick's switch passes
        // unmatched ids to super.
        if (view.getId() == R.id.tvMineLibraryDelete) {
            startDelete();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Book book = mMineLibraryAdapter.getItem(position);
        if (flag == 1) {
            // An empty name marks the placeholder tile; a null currentBookBean tells
            // AddBookActivity to add a new book to this shelf.
            if (TextUtils.isEmpty(book.name)) {
                AddBookActivity.addBookBean = mineLibraryBean;
                AddBookActivity.currentBookBean = null;
                startActivity(AddBookActivity.class);
            } else {
                //跳转至阅读页面
                NovelReader.start(mContext, new File(book.filePath));
            }
        } else {
            // Toggling the selection and changing count together keeps count equal to the number
            // of selected books, which startDelete relies on.
            if (book.isSelected()) {
                book.setSelected(false);
                count--;
            } else {
                book.setSelected(true);
                count++;
            }
            mDataBinding.tvMineLibraryDelete.setText(getString(R.string.delete_name, count));
            mMineLibraryAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Book book = mMineLibraryAdapter.getItem(position);
        DetailsDialog dialog = new DetailsDialog(mContext);
        dialog.setListener(new DetailsDialog.DetailsListener() {
            @Override
            public void onEdit() {
                AddBookActivity.addBookBean = mineLibraryBean;
                // A non-null currentBookBean tells AddBookActivity to edit this book instead of
                // adding one.
                AddBookActivity.currentBookBean = book;
                startActivity(AddBookActivity.class);
            }

            @Override
            public void onDelete() {
                // Only the database row is deleted here; the grid itself is not changed directly
                // in this handler.
                BookDbHelper.del(book);
                ToastUtils.showShort(R.string.book_delete_success);
            }

            @Override
            public void onAddRecord() {
                // A null addNotesBean with a book set starts a new record for that book.
                AddNotesActivity.addNotesBean = null;
                AddNotesActivity.addNotesBookBean = book;
                startActivity(AddNotesActivity.class);
            }
        });
        dialog.setBook(book);
        dialog.show();
        // Returning true consumes the long press, so a normal item click does not also fire.
        return true;
    }
}
