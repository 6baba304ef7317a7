/*
 * Screen for adding or editing a reading note, choosing its mode from two static fields set by the
 * caller: addNotesBean selects edit mode, and otherwise addNotesBookBean, when present, fills in
 * the cover, name and author. initData loads the whole stored note list, confirm checks the
 * inputs, changes or appends one entry, and saves the full list back through NotesStorage. The
 * caller learns of success through an activity result when no book was given, or through a
 * broadcast when one was.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.lphyydq.xs.R;
import com.valtaza.novelcreator.lib.model.bean.Book;

import flc.ast.BaseAc;
import flc.ast.bean.NotesBean;
import flc.ast.databinding.ActivityAddNotesBinding;
import flc.ast.dialog.CoverDialog;
import flc.ast.dialog.SourceDialog;
import flc.ast.util.InputUtil;
import flc.ast.util.NotesStorage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.basic.utils.StkPermissionHelper;

public class AddNotesActivity extends BaseAc<ActivityAddNotesBinding> {

    /**
     * Kept so onActivityResult can dismiss it after a photo is returned.
     */
    private CoverDialog mCoverDialog;
    /**
     * Empty string means no cover chosen, which the confirm check rejects.
     */
    private String mSelectCoverPath;
    /**
     * Copy of all stored notes, which is saved back whole, so one edit rewrites every note.
     */
    private List<NotesBean> mNotesBeanList;
    //新增笔记
    public static Book addNotesBookBean;
    //编辑笔记
    public static NotesBean addNotesBean;

    @Override
    public int onCreate() {
        return R.layout.activity_add_notes;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.containerLayout);
        getStartEvent5(mDataBinding.container5Layout);
        mNotesBeanList = new ArrayList<>();
        // Number-only input, together with the 8-character filter below, keeps page values at or
        // under 99,999,999, which fits in an int for parseInt.
        mDataBinding.etTotalPage.setInputType(InputType.TYPE_CLASS_NUMBER);
        mDataBinding.etCurrentPage.setInputType(InputType.TYPE_CLASS_NUMBER);
        if (addNotesBean == null) {
            //新增
            if (addNotesBookBean == null) {
                mSelectCoverPath = "";
            } else {
                mSelectCoverPath = addNotesBookBean.imgPath;
                Glide.with(mContext).load(mSelectCoverPath).into(mDataBinding.ivCoverPath);
                mDataBinding.etName.setText(addNotesBookBean.name);
                mDataBinding.etAuthorName.setText(addNotesBookBean.author);
            }
            mDataBinding.tvTitle.setText(R.string.add_notes_title);
        } else {
            //编辑
            mSelectCoverPath = addNotesBean.getCoverPath();
            mDataBinding.tvTitle.setText(R.string.edit_notes_title);
            Glide.with(mContext).load(mSelectCoverPath).into(mDataBinding.ivCoverPath);
            mDataBinding.etName.setText(addNotesBean.getName());
            mDataBinding.etAuthorName.setText(addNotesBean.getAuthor());
            mDataBinding.tvSource.setText(addNotesBean.getSource());
            // Adding "" turns the int pages into text for the fields.
            mDataBinding.etTotalPage.setText(addNotesBean.getTotalPage() + "");
            mDataBinding.etCurrentPage.setText(addNotesBean.getCurrentPage() + "");
        }

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivCoverPath.setOnClickListener(this);
        mDataBinding.tvSource.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
        InputUtil.setInputFilter(mDataBinding.etTotalPage, 8);
        InputUtil.setInputFilter(mDataBinding.etCurrentPage, 8);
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
                Glide.with(mContext).load(mSelectCoverPath).into(mDataBinding.ivCoverPath);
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
                            // Sets the static mode on ShotActivity before starting it so the
                            // camera screen sees it.
                            ShotActivity.shotType = 7;
                            startActivityForResult(new Intent(mContext, ShotActivity.class), 100);
                        }
                    })
                    .request();
            }
        });
        mCoverDialog.setOwnerActivity(this);
        mCoverDialog.show();
    }

    private void showSourceDialog() {
        SourceDialog dialog = new SourceDialog(mContext);
        dialog.setListener(new SourceDialog.SourceSelectListener() {
            @Override
            public void onSourceSelected(String sourceName) {
                // The no_name choice clears the source field, so an empty source is stored.
                if (sourceName.equals(getString(R.string.no_name))) {
                    mDataBinding.tvSource.setText("");
                } else {
                    mDataBinding.tvSource.setText(sourceName);
                }
            }
        });
        dialog.setCurrentSourceName(mDataBinding.tvSource.getText().toString());
        dialog.setOwnerActivity(this);
        dialog.show();
    }

    @Override
    public void initData() {
        // A null or empty result leaves the list empty, so a new note becomes its only entry.
        List<NotesBean> notes = NotesStorage.getNotes();
        if (notes != null && notes.size() != 0) {
            mNotesBeanList.addAll(notes);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request 100 is the photo from ShotActivity, whose path comes in the "shotPath"
            // extra.
            if (requestCode == 100) {
                mSelectCoverPath = data.getStringExtra("shotPath");
                Glide.with(mContext).load(mSelectCoverPath).into(mDataBinding.ivCoverPath);
                mCoverDialog.dismiss();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivAddNotesBack://返回上一页
                finish();
                break;
            case R.id.ivAddNotesCoverPath://添加封面
                showCoverDialog();
                break;
            case R.id.tvAddNotesSource://来源选择
                showSourceDialog();
                break;
            default:
                // Clicks not matched here, including confirm, go to the base class handler.
                super.onClick(view);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivAddNotesConfirm) {
            // Checks run in order: cover, name, author, total page, current page, then page range,
            // and the first failure shows a toast and stops.
            if (TextUtils.isEmpty(mSelectCoverPath)) {
                ToastUtils.showShort(R.string.select_cover_tips);
                return;
            }
            String bookName = mDataBinding.etName.getText().toString();
            if (TextUtils.isEmpty(bookName)) {
                ToastUtils.showShort(R.string.et_book_name_tips);
                return;
            }
            String author = mDataBinding.etAuthorName.getText().toString();
            if (TextUtils.isEmpty(author)) {
                ToastUtils.showShort(R.string.et_author_name_tips);
                return;
            }
            String totalPageNum = mDataBinding.etTotalPage.getText().toString();
            if (TextUtils.isEmpty(totalPageNum)) {
                ToastUtils.showShort(R.string.et_total_page_tips);
                return;
            }
            String nowPageNum = mDataBinding.etCurrentPage.getText().toString();
            if (TextUtils.isEmpty(nowPageNum)) {
                ToastUtils.showShort(R.string.et_current_page_tips);
                return;
            }
            // Rejects a current page past the total, for example 120 of 100; equal values such as
            // 100 of 100 are accepted.
            if (Integer.parseInt(nowPageNum) > Integer.parseInt(totalPageNum)) {
                ToastUtils.showShort(R.string.et_page_fail_tips);
                return;
            }
            // Stays false in edit mode, so only a new note reports true in "has_add_notes".
            boolean isAdd = false;
            if (addNotesBean != null) {
                //修改操作
                for (int i = 0; i < mNotesBeanList.size(); i++) {
                    // Only the first equal entry is changed; with no match nothing changes, but
                    // the list is still saved.
                    if (mNotesBeanList.get(i).equals(addNotesBean)) {
                        mNotesBeanList.get(i).setName(bookName);
                        mNotesBeanList.get(i).setAuthor(author);
                        mNotesBeanList.get(i).setCoverPath(mSelectCoverPath);
                        mNotesBeanList.get(i).setTotalPage(Integer.parseInt(totalPageNum));
                        mNotesBeanList.get(i).setCurrentPage(Integer.parseInt(nowPageNum));
                        mNotesBeanList.get(i).setSource(mDataBinding.tvSource.getText().toString());
                        break;
                    }
                }
                NotesStorage.saveNotes(mNotesBeanList);
            } else {
                //第一次添加
                isAdd = true;
                // The creation date is stored as text, for example "2024/03/05", and is set only
                // when the note is added.
                mNotesBeanList.add(new NotesBean(bookName, author, mSelectCoverPath, Integer.parseInt(totalPageNum), Integer.parseInt(nowPageNum), TimeUtils.date2String(new Date(), "yyyy/MM/dd"), mDataBinding.tvSource.getText().toString()));
                NotesStorage.saveNotes(mNotesBeanList);
            }
            // Without a book the caller gets RESULT_OK with the add flag; with a book a broadcast
            // is sent instead and no result is set.
            if (addNotesBookBean == null) {
                Intent intent = new Intent();
                intent.putExtra("has_add_notes", isAdd);
                setResult(RESULT_OK, intent);
            } else {
                sendBroadcast(new Intent("sample.broadcast.addSuccess"));
            }
            finish();
        }
    }
}
