/*
 * A single screen for creating or editing a note with a title, body text and cover picture, kept
 * in CollectionStore's note list. The mode comes from the static mNoteBean. If it is null when
 * initData runs, a new bean with a random UUID is created and the delete button is hidden.
 * Otherwise its fields fill the form and delete is shown. Saving and picking a cover both pass
 * through one image-permission request in jumpActivity. The save path copies the validated text
 * into mNoteBean, then save adds the cover, upserts by id and goes back.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lphyydq.xs.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAddNoteBinding;
import flc.ast.dialog.BottomDialog;

import bean.NoteBean;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import store.CollectionStore;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class AddNoteActivity extends BaseAc<ActivityAddNoteBinding> {
    /**
     * Set by the caller before launch to open a stored note for editing. Because it is static, the
     * value stays after this activity closes.
     */
    public static NoteBean mNoteBean;
    /**
     * The cover path for the form. initData sets it to "" for a new note or to the existing cover
     * when editing, and rlSave refuses to save while it is empty.
     */
    public static String sPhotoPath;

    /**
     * When save is true, a granted permission runs save(). When false, SelectPicActivity opens
     * with request code 200. Only onGranted is overridden, so a denied request does nothing here.
     */
    private void jumpActivity(boolean save) {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.req_storage_permission_desc2))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        if (save) {
                            save();
                        } else {
                            // The picker's static mType is written before the Intent starts, so
                            // the value is already set when the picker runs.
                            SelectPicActivity.mType = 2;
                            startActivityForResult(new Intent(mContext, SelectPicActivity.class), 200);
                        }
                    }
                }).request();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, and the cover is read from the static sPhotoPath, not
        // from the returned Intent.
        if (resultCode == RESULT_OK) {
            Glide.with(this).load(sPhotoPath).into(mDataBinding.ivAddImage);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_add_note;
    }

    @Override
    public void onClick(View v) {
        // Fast repeat taps are dropped before any routing happens, including on the back button.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivAddImage:
                jumpActivity(false);
                break;
            case R.id.ivDel:
                delete();
                break;
            case R.id.rlSave:
                // The checks run in a fixed order: title, then content, then cover. The first
                // empty one shows its toast and stops. Because of trim, text made only of spaces
                // counts as empty.
                String title = mDataBinding.etTitle.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    ToastUtils.showShort(getString(R.string.not_title));
                    return;
                }
                String content = mDataBinding.etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort(getString(R.string.not_content));
                    return;
                }
                if (TextUtils.isEmpty(sPhotoPath)) {
                    ToastUtils.showShort(getString(R.string.select_tips));
                    return;
                }
                // The text goes into the shared bean before the permission request, and save()
                // later adds only the cover.
                mNoteBean.title = title;
                mNoteBean.content = content;
                jumpActivity(true);
                break;
        }
    }

    private void delete() {
        // The note is removed and the screen closed only on confirm. ivDel is visible only in edit
        // mode, so mNoteBean already holds a stored id.
        BottomDialog dialog = new BottomDialog(mContext);
        dialog.setmTip(getString(R.string.un_del));
        dialog.setListener(new BottomDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                delColl(mNoteBean);
                ToastUtils.showShort(R.string.delete1);
                onBackPressed();
            }
        });
        dialog.show();
    }

    private void save() {
        // The progress dialog is shown and dismissed around a synchronous store write, so it
        // appears only briefly.
        showDialog(getString(R.string.save_ing));
        // The cover is copied here, after permission is granted, and not during validation.
        mNoteBean.cover = sPhotoPath;
        addColl(mNoteBean);

        dismissDialog();
        ToastUtils.showLong(R.string.save_paint_success);
        onBackPressed();
    }

    /**
     * Upsert keyed on id, which initData fills with a random UUID for new notes. Existing
     * matches are removed and the bean is appended, so an edited note moves to the end. A null or
     * empty store becomes a one-item list.
     */
    private void addColl(NoteBean noteBean) {
        List<NoteBean> notes = CollectionStore.getNotes();
        List<NoteBean> beans = new ArrayList<>();
        beans.add(noteBean);
        if (notes == null || notes.size() <= 0) {
            CollectionStore.saveNotes(beans);
        } else {
            //防止重复
            for (int i = 0; i < notes.size(); i++) {
                // After a removal, i is stepped back because the next element shifts into slot i.
                // For example, matches at indexes 0 and 1 are both removed: i goes 0, -1, 0.
                if (notes.get(i).id.equals(noteBean.id)) {
                    notes.remove(i);
                    i--;
                }
            }
            //重新添加
            notes.addAll(beans);
            CollectionStore.saveNotes(notes);
        }
    }

    /**
     * Removes every note with the same id. A note that was never saved leaves the list unchanged,
     * but the list is still rewritten.
     */
    private void delColl(NoteBean noteBean) {
        List<NoteBean> notes = CollectionStore.getNotes();
        if (notes == null || notes.size() <= 0) {
            return;
        }
        for (int i = 0; i < notes.size(); i++) {
            // The same step-back after removal lets neighbouring duplicates of the id all be
            // removed.
            if (notes.get(i).id.equals(noteBean.id)) {
                notes.remove(i);
                i--;
            }
        }
        //重新刷新
        CollectionStore.saveNotes(notes);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rlEvent1);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.rlEvent5);
        // Only these four views get this activity as their click listener, and ivBack is handled
        // directly in onClick.
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivDel.setOnClickListener(this);
        mDataBinding.ivAddImage.setOnClickListener(this);
        mDataBinding.rlSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (mNoteBean == null) {
            sPhotoPath = "";
            mDataBinding.tvTitle.setText(getString(R.string.add_note));
            mDataBinding.ivDel.setVisibility(View.GONE);
            mNoteBean = new NoteBean();
            // A random UUID gives addColl its key, so a new note never replaces an existing one.
            mNoteBean.id = UUID.randomUUID().toString();
            mDataBinding.ivAddImage.setImageResource(R.drawable.shezhifengmian1);
        } else {
            mDataBinding.tvTitle.setText(getString(R.string.edit_note));
            mDataBinding.ivDel.setVisibility(View.VISIBLE);
            mDataBinding.etTitle.setText(mNoteBean.title);
            mDataBinding.etContent.setText(mNoteBean.content);
            Glide.with(this).load(mNoteBean.cover).into(mDataBinding.ivAddImage);
            // The path is taken from the stored cover so that saving without picking a new picture
            // keeps it.
            sPhotoPath = mNoteBean.cover;
        }

    }
}
