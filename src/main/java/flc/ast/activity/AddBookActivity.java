/*
 * Screen that adds a new book or edits an existing one, switching mode on the static
 * currentBookBean and taking its starting category from the static addBookBean, which callers set
 * before launching. Cover, source and category are chosen through dialogs. Cover photos come back
 * from ShotActivity with request 100 and book files from LocalNovelFileActivity with request 200.
 * On confirm, the inputs are checked in a fixed order, and the book is then inserted or updated
 * through BookDbHelper with its bookshelf type ids worked out from BookshelfManager's custom
 * shelves by name.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.lphyydq.xs.R;
import com.valtaza.novelcreator.lib.model.BookDbHelper;
import com.valtaza.novelcreator.lib.model.BookshelfManager;
import com.valtaza.novelcreator.lib.model.bean.Book;
import com.valtaza.novelcreator.lib.model.bean.Bookshelf;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAddBookBinding;
import flc.ast.dialog.CoverDialog;
import flc.ast.dialog.SelectClassifyDialog;
import flc.ast.dialog.SourceDialog;

import java.util.List;

import stark.common.basic.utils.StkPermissionHelper;

public class AddBookActivity extends BaseAc<ActivityAddBookBinding> {

    /**
     * Kept as a field so onActivityResult can dismiss the same dialog after a photo is returned.
     */
    private CoverDialog mCoverDialog;
    /**
     * Empty string means no cover chosen, and the confirm check rejects it.
     */
    private String mSelectCoverPath;
    private String mSelectBookPath;

    /**
     * Name of the category currently chosen, which starts as addBookBean's name and is compared
     * with shelf names to find type ids.
     */
    public String mSelectClassifyName;
    /**
     * Must be non-null before launch, since initView reads its name right away.
     */
    public static Bookshelf addBookBean;

    /**
     * When null, the screen adds a book; otherwise the same object is changed in place and written
     * back on confirm.
     */
    public static Book currentBookBean = null;//编辑书籍时的书籍数据

    @Override
    public int onCreate() {
        return R.layout.activity_add_book;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        // Throws if the caller did not set addBookBean before starting the screen.
        mSelectClassifyName = addBookBean.getName();
        // Add mode clears both paths so the confirm checks demand a cover and a file.
        if (currentBookBean == null) {
            mDataBinding.tvAddBookTitle.setText(R.string.add_book_title);
            mSelectCoverPath = "";
            mSelectBookPath = "";
        } else {
            mDataBinding.tvAddBookTitle.setText(R.string.edit_information_name);//编辑
            mSelectCoverPath = currentBookBean.imgPath;
            mSelectBookPath = currentBookBean.filePath;
            Glide.with(mContext).load(mSelectCoverPath).into(mDataBinding.ivAddBookCoverPath);
            mDataBinding.etAddBookName.setText(currentBookBean.name);//书名
            mDataBinding.etAddBookAuthor.setText(currentBookBean.author);//作者名称
            // Shows only the file name, for example "story.txt" for "/sdcard/books/story.txt".
            mDataBinding.tvAddBookFile.setText(FileUtils.getFileName(mSelectBookPath));
            mDataBinding.tvAddBookSource.setText(currentBookBean.shortDesc);
        }
        mDataBinding.tvAddBookClassifyName.setText(mSelectClassifyName);//默认选中上一页面选择的分类

        mDataBinding.ivAddBookBack.setOnClickListener(this);
        mDataBinding.ivAddBookCoverPath.setOnClickListener(this);
        mDataBinding.tvAddBookFile.setOnClickListener(this);
        mDataBinding.tvAddBookClassifyName.setOnClickListener(this);
        mDataBinding.tvAddBookSource.setOnClickListener(this);
        mDataBinding.ivAddBookConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    /**
     * dialog的回调
     */
    private void showCoverDialog() {
        mCoverDialog = new CoverDialog(mContext);
        mCoverDialog.setListener(new CoverDialog.CoverListener() {
            @Override
            public void onImagePicked(String imagePath) {
                //相册选图的回调
                mSelectCoverPath = imagePath;
                Glide.with(mContext).load(mSelectCoverPath).into(mDataBinding.ivAddBookCoverPath);
            }

            @Override
            public void onShotTaken() {
                //拍照
                //申请相机权限
                StkPermissionHelper.permission(android.Manifest.permission.CAMERA)
                    .reqPermissionDesc(getString(R.string.get_permission_tips2))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            // Sets the static mode on ShotActivity before starting it, so the
                            // camera screen sees the value when it opens.
                            ShotActivity.shotType = 7;
                            // Request 100 is matched in onActivityResult to read the "shotPath"
                            // extra.
                            startActivityForResult(new Intent(mContext, ShotActivity.class), 100);
                        }
                    })
                    .request();
            }
        });
        mCoverDialog.setOwnerActivity(this);
        mCoverDialog.show();
    }

    /**
     * dialog的回调
     */
    private void showSelectClassifyDialog() {
        SelectClassifyDialog dialog = new SelectClassifyDialog(mContext);
        // The listener gets this activity so the chosen category can be written back to it.
        dialog.setListener(new AddBookListener(this));
        // Passes the current name so the dialog can mark it as chosen.
        dialog.setCurrentClassifyName(mSelectClassifyName);
        dialog.setOwnerActivity(this);
        dialog.show();
    }

    private void showSourceDialog() {
        SourceDialog dialog = new SourceDialog(mContext);
        dialog.setListener(new SourceDialog.SourceSelectListener() {
            @Override
            public void onSourceSelected(String sourceName) {
                // Choosing the no_name entry clears the source, so an empty string is what gets
                // saved as shortDesc.
                if (sourceName.equals(getString(R.string.no_name))) {
                    mDataBinding.tvAddBookSource.setText("");
                } else {
                    mDataBinding.tvAddBookSource.setText(sourceName);
                }
            }
        });
        // Passes the displayed source so the dialog can mark the current choice.
        dialog.setCurrentSourceName(mDataBinding.tvAddBookSource.getText().toString());
        dialog.setOwnerActivity(this);
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are cancelled or not OK leave the cover and file unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                //拍照从ShotActivity回来
                mSelectCoverPath = data.getStringExtra("shotPath");
                Glide.with(mContext).load(mSelectCoverPath).into(mDataBinding.ivAddBookCoverPath);
                //弹窗隐藏
                mCoverDialog.dismiss();
            } else if (requestCode == 200) {
                // The file picker returns its path in the "bookPath" extra.
                mSelectBookPath = data.getStringExtra("bookPath");
                mDataBinding.tvAddBookFile.setText(FileUtils.getFileName(mSelectBookPath));
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivAddBookBack://返回上一页
                finish();
                break;
            case R.id.ivAddBookCoverPath://添加封面
                showCoverDialog();
                break;
            case R.id.tvAddBookClassifyName://分类选择
                showSelectClassifyDialog();
                break;
            case R.id.tvAddBookSource://来源选择
                showSourceDialog();
                break;
            // Clicks not matched here, including the file and confirm views, go to the base class
            // handler.
            default:
                super.onClick(view);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvAddBookFile:
                // Asks for all-files storage access before opening the local file list, and
                // request 200 brings back the chosen path.
                StkPermissionHelper.reqManageExternalStoragePermission()
                        .reqPermissionDesc(getString(R.string.get_permission_tips6))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                startActivityForResult(new Intent(mContext, LocalNovelFileActivity.class), 200);
                            }
                        })
                        .request();
                break;
            case R.id.ivAddBookConfirm:
                // Checks run in the order cover, name, author, file, and the first one that fails
                // shows its toast and stops.
                if (TextUtils.isEmpty(mSelectCoverPath)) {
                    ToastUtils.showShort(R.string.select_cover_tips);
                    return;
                }
                String bookName = mDataBinding.etAddBookName.getText().toString();
                if (TextUtils.isEmpty(bookName)) {
                    ToastUtils.showShort(R.string.et_book_name_tips);
                    return;
                }
                String author = mDataBinding.etAddBookAuthor.getText().toString();
                if (TextUtils.isEmpty(author)) {
                    ToastUtils.showShort(R.string.et_author_name_tips);
                    return;
                }
                if (TextUtils.isEmpty(mSelectBookPath)) {
                    ToastUtils.showShort(R.string.select_file_tips);
                    return;
                }
                if (currentBookBean == null) {//添加书籍
                    Book book = new Book();
                    book.name = bookName;
                    book.author = author;
                    book.imgPath = mSelectCoverPath;
                    book.shortDesc = mDataBinding.tvAddBookSource.getText().toString();
                    book.filePath = mSelectBookPath;
                    book.createTime = System.currentTimeMillis();
                    // The shelf ids used below come only from the custom shelves, matched by
                    // display name.
                    List<Bookshelf> bookshelfList = BookshelfManager.getInstance().getCustomBookshelves();
                    //查找'我的'书架的id
                    int mineTypeId = 0;
                    // If no shelf carries the localized "mine" title, mineTypeId stays 0.
                    for (int i = 0; i < bookshelfList.size(); i++) {
                        if (bookshelfList.get(i).getName().equals(getString(R.string.mine_bookshelf_title))) {
                            mineTypeId = bookshelfList.get(i).getId();
                            break;
                        }
                    }
                    //还要将书籍加入选择的分类中，找不到选择的分类时不加入任何书架
                    if (!mSelectClassifyName.equals(getString(R.string.mine_bookshelf_title))) {
                        for (Bookshelf bs : bookshelfList) {
                            if (bs.getName().equals(mSelectClassifyName)) {
                                book.addType(mineTypeId);
                                book.addType(bs.getId());
                                break;
                            }
                        }
                    } else {
                        // Choosing "mine" itself gives the book that single type.
                        book.addType(mineTypeId);
                    }
                    // Insert happens only once all checks have passed and types are set.
                    BookDbHelper.insert(book);
                    ToastUtils.showShort(R.string.book_add_success);
                } else {//编辑书籍
                    currentBookBean.name = bookName;
                    currentBookBean.author = author;
                    currentBookBean.imgPath = mSelectCoverPath;
                    currentBookBean.shortDesc = mDataBinding.tvAddBookSource.getText().toString();
                    currentBookBean.filePath = mSelectBookPath;
                    //分类不同时，删除原分类，加入相应的分类
                    if (!addBookBean.getName().equals(mSelectClassifyName)) {
                        //不同时，要删除自定义的该属性
                        currentBookBean.delType(addBookBean.getId());

                        // Moving to "mine" only removes the old type and adds nothing.
                        if (!mSelectClassifyName.equals(getString(R.string.mine_bookshelf_title))) {
                            List<Bookshelf> bookshelfList = BookshelfManager.getInstance().getCustomBookshelves();
                            // When no shelf name matches, the book gets type id 1.
                            int typeId = 1;//找不到时加入默认的
                            for (Bookshelf bs : bookshelfList) {
                                if (mSelectClassifyName.equals(bs.getName())) {
                                    typeId = bs.getId();
                                    break;
                                }
                            }
                            currentBookBean.addType(typeId);
                        }

                    }
                    // Writes back the same object that was passed in, so the caller's reference
                    // sees the changes as well.
                    BookDbHelper.update(currentBookBean);
                    ToastUtils.showShort(R.string.book_modify_success);
                }
                // Reached only after a successful insert or update, since every failed check
                // returns first.
                finish();
                break;
        }
    }
}
