/*
 * Shows the custom bookshelves in a two-column grid, and on tap opens the settings dialog, the
 * add-book page or a shelf's library page. initData loads the shelf list from the BookshelfManager
 * singleton. It runs on every resume and after the classify dialog confirms, so the grid follows
 * changes made elsewhere. Other pages receive their input through static fields on the target
 * activity, and those fields must be set before startActivity.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lphyydq.xs.R;
import com.valtaza.novelcreator.lib.model.BookshelfManager;
import com.valtaza.novelcreator.lib.model.bean.Bookshelf;

import flc.ast.activity.AddBookActivity;
import flc.ast.activity.MineLibraryActivity;
import flc.ast.adapter.ClassifyManageAdapter;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.dialog.ClassifyManageDialog;
import flc.ast.dialog.SetDialog;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * 书架首页：书架列表，设置弹窗，添加书籍
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {
    /**
     * Created in initView; initData assumes initView has already run.
     */
    private ClassifyManageAdapter mShelfAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvHomeSet.setOnClickListener(this);
        mDataBinding.tvHomeAddBook.setOnClickListener(this);
        mDataBinding.rvHomeShelf.setLayoutManager(new GridLayoutManager(mContext, 2));
        mShelfAdapter = new ClassifyManageAdapter();
        mDataBinding.rvHomeShelf.setAdapter(mShelfAdapter);
        mShelfAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // setList replaces the whole adapter list, so a deleted shelf disappears from the grid
        // too.
        mShelfAdapter.setList(BookshelfManager.getInstance().getCustomBookshelves());
    }

    @Override
    public void onResume() {
        super.onResume();
        //从其它页面回来时书架可能已增加
        initData();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvHomeSet:
                SetDialog setDialog = new SetDialog(mContext);
                // HomeFragmentListener carries this fragment to the dialog.
                setDialog.setListener(new HomeFragmentListener(this));
                setDialog.show();
                break;
            case R.id.tvHomeAddBook:
                // New books go to the first custom shelf. With no custom shelves, get(0) throws
                // IndexOutOfBoundsException.
                AddBookActivity.addBookBean = BookshelfManager.getInstance().getCustomBookshelves().get(0);
                // Resets any book left in this static field by an earlier call.
                AddBookActivity.currentBookBean = null;
                startActivity(AddBookActivity.class);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Set before startActivity, so the field already holds this shelf when the page starts.
        MineLibraryActivity.mineLibraryBean = mShelfAdapter.getItem(position);
        startActivity(MineLibraryActivity.class);
    }

    public void showClassifyManageDialog() {
        ClassifyManageDialog dialog = new ClassifyManageDialog(mContext);
        dialog.setListener(new ClassifyManageDialog.ClassifyManageListener() {
            @Override
            public void onConfirm(List<Bookshelf> deleteList, List<Bookshelf> addList) {
                // 先添加再删除：添加后又删除的书架拿到id后一并删除
                for (Bookshelf bookshelf : addList) {
                    BookshelfManager.getInstance().addCustomBookshelf(bookshelf);
                }
                for (Bookshelf bookshelf : deleteList) {
                    BookshelfManager.getInstance().delCustomBookshelf(bookshelf);
                }
                // Reloads the grid once both loops finish.
                initData();
            }
        });
        dialog.show();
    }

    @Override
    public int getPageType() {
        return 1;
    }
}
