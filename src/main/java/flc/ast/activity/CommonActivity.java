/*
 * A form shared by several kinds of entry, chosen by the static mType before launch. Types 1 and 2
 * edit a category's name and cover and return them in the result Intent. Types 4 and 5 build a
 * NovelBean from a file name, a cover and a title and hand it to MoreActivity through its static
 * fields, and type 5 also stores it under the category shown in tvBClassName. initView shows the
 * rows for the type, and initData fills either edit or new state from mNovelTypeBean or
 * mNovelBean. The file picker (code 200) and the cover picker (code 300) report back through the
 * static mFileName and sPhotoPath. Save validates the form, asks for image permission, sets a
 * result and finishes.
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
import flc.ast.databinding.ActivityCommonBinding;
import flc.ast.dialog.ClassListDialog;

import bean.NovelBean;
import bean.NovelTypeBean;

import java.util.ArrayList;
import java.util.List;

import listener.ClassSelectListener;

import store.CollectionStore;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class CommonActivity extends BaseAc<ActivityCommonBinding> {
    /**
     * The novel being edited in types 4 and 5. When it is null, initData creates an empty bean and
     * clears the file and photo fields.
     */
    public static NovelBean mNovelBean;
    /**
     * Picks the visible rows, the validation and the save branch. A value outside 1, 2, 4 and 5
     * makes save() return without setting a result or finishing.
     */
    public static int mType;
    public static String mTitle;
    /**
     * The category label at launch. saveNovel compares the current label with it to decide whether
     * the novel goes into another category.
     */
    public static String mClassName;
    public static String sPhotoPath;
    /**
     * This list belongs to the instance and is never cleared, so each type 5 save in the same
     * activity appends one more bean before saveNovel runs.
     */
    public List<NovelBean> mTempList = new ArrayList<>();
    /**
     * The chosen novel file. It is empty for a new novel and required only by the type 5 save
     * check.
     */
    public static String mFileName;
    /**
     * The category being edited in types 1 and 2. When it is null, initData creates a fresh one.
     */
    public static NovelTypeBean mNovelTypeBean;

    @Override
    public int onCreate() {
        return R.layout.activity_common;
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request codes 200 and 300 match the two launches in this class, and each shows a
            // value read from its static field.
            if (requestCode == 200) {
                mDataBinding.tvSelectFile.setText(mFileName);
            }
            if (requestCode == 300) {
                Glide.with(this).load(sPhotoPath).into(mDataBinding.ivAddImage);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvBClassName:
                getList();
                break;
            case R.id.tvSelectFile:
                // Choosing a file needs the manage-external-storage permission, which is separate
                // from the image permission used for covers in jumpActivity.
                StkPermissionHelper.reqManageExternalStoragePermission()
                        .reqPermissionDesc(getString(R.string.req_storage_permission_desc1))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                startActivityForResult(new Intent(mContext, LocalNovelActivity.class), 200);
                            }
                        }).request();
                break;
            case R.id.ivAddImage:
                jumpActivity(false);
                break;
            case R.id.rlSave:
                // The checks run in order: title, then the file name for type 5 only, then the
                // cover. Type 4 can save with an empty file name.
                String title = mDataBinding.etTitle.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    ToastUtils.showShort(getString(R.string.not_title));
                    return;
                } else {
                    if (mType == 5 && TextUtils.isEmpty(mFileName)) {
                        ToastUtils.showShort(getString(R.string.un_add_novel));
                        return;
                    }
                }
                if (TextUtils.isEmpty(sPhotoPath)) {
                    ToastUtils.showShort(getString(R.string.select_tips));
                    return;
                }
                jumpActivity(true);
                break;
        }
    }

    /**
     * Without stored novel types the tap does nothing. Otherwise the picked name replaces the text
     * in tvBClassName.
     */
    private void getList() {
        List<NovelTypeBean> list = CollectionStore.getNovelTypes();
        if (list != null && list.size() > 0) {
            ClassListDialog dialog = new ClassListDialog(mContext);
            dialog.setBeans(list);
            dialog.setListener(new ClassSelectListener(this));
            dialog.show();
        }
    }

    private void jumpActivity(boolean save) {
        // Same flow as the note editor's permission step, but a denial shows a toast. The cover
        // picker gets mType 1 and request code 300.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.req_storage_permission_desc2))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onDenied(boolean never) {
                        ToastUtils.showShort(R.string.permission_no_tips);
                    }

                    @Override
                    public void onGranted() {
                        if (save) {
                            save();
                        } else {
                            SelectPicActivity.mType = 1;
                            startActivityForResult(new Intent(mContext, SelectPicActivity.class), 300);
                        }
                    }
                }).request();
    }

    private void save() {
        switch (mType) {
            case 1:
            case 2:
                // Types 1 and 2 return the trimmed name, cover path and type as extras, and the
                // caller reads them from the result.
                Intent intent = new Intent();
                intent.putExtra("content", mDataBinding.etTitle.getText().toString());
                intent.putExtra("picPath", sPhotoPath);
                intent.putExtra("type", mType);
                setResult(RESULT_OK, intent);
                break;
            case 4:
                // Argument order matches initData, which reads path as the file name, cover as
                // the picture path and title as the text.
                MoreActivity.mNovelBean = new NovelBean(mFileName,
                        sPhotoPath, mDataBinding.etTitle.getText().toString().trim());
                // Type 4 hands the novel over only through MoreActivity's static fields, and
                // nothing is stored here.
                MoreActivity.mType = 4;
                setResult(RESULT_OK);
                break;
            case 5:
                MoreActivity.mNovelBean = new NovelBean(mFileName,
                        sPhotoPath, mDataBinding.etTitle.getText().toString().trim());
                MoreActivity.mType = 5;
                // The new bean goes into mTempList, and the whole list is passed to saveNovel, so
                // any earlier saves from this instance are added again.
                mTempList.add(MoreActivity.mNovelBean);
                saveNovel(mTempList);
                setResult(RESULT_OK);
                break;
            default:
                return;
        }
        // Reached only by the break of a handled type, so an unknown mType leaves the screen open.
        finish();
    }

    /**
     * Does nothing when no types are stored. If the shown category still equals mClassName,
     * nothing is appended and MoreActivity.mChange becomes true. Otherwise the beans go into every
     * type whose name equals the shown text, and mChange becomes false for each match.
     */
    private void saveNovel(List<NovelBean> novelBeans) {
        List<NovelTypeBean> list = CollectionStore.getNovelTypes();
        if (list != null && list.size() > 0) {
            for (NovelTypeBean bean : list) {
                boolean sameClass = false;
                // The label comparison does not change between iterations. When the label still
                // equals mClassName, every type takes this branch, and nothing is appended.
                if (mDataBinding.tvBClassName.getText().equals(mClassName)) {
                    //当前分类包含自定义
                    sameClass = true;
                } else {
                    //当前可能添加到了其他默认分类
                    if (mDataBinding.tvBClassName.getText().equals(bean.name)) {
                        // Example: with label "A", mClassName "B" and stored types A and C, type A
                        // gets the beans and sets mChange to false, and C is skipped by continue.
                        // Then all types are saved.
                        bean.novels.addAll(novelBeans);
                    } else {
                        continue;
                    }
                }
                MoreActivity.mChange = sameClass;
            }
            //保存
            CollectionStore.saveNovelTypes(list);
        }
    }

    /**
     * Called by ClassListDialog with the picked category, which shows in the category label.
     */
    public static void selectClass(CommonActivity activity, String name) {
        // It is static and takes the instance, so a listener that holds the activity can set the
        // label without another reference.
        activity.mDataBinding.tvBClassName.setText(name);
    }

    @Override
    public void initView() {
        // Only mType 5 shows both ll1 and ll3. Type 4 hides ll3, and types 1 and 2 hide both.
        switch (mType) {
            case 1:
            case 2:
                mDataBinding.ll1.setVisibility(View.GONE);
                mDataBinding.ll3.setVisibility(View.GONE);
                mDataBinding.tv2.setText(getText(R.string.class_name));
                break;
            case 4:
                mDataBinding.ll3.setVisibility(View.GONE);
                break;
            case 5:
                break;
        }
        // The label starts as mClassName, which saveNovel later compares against to detect a
        // change of category.
        mDataBinding.tvBClassName.setText(mClassName);
        mDataBinding.header.tvTitle.setText(mTitle);
        mDataBinding.ivAddImage.setOnClickListener(this);
        mDataBinding.tvSelectFile.setOnClickListener(this);
        mDataBinding.tvBClassName.setOnClickListener(this);
        mDataBinding.rlSave.setOnClickListener(this);
        mDataBinding.header.ivBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Types 4 and 5 share one branch, so which rows are visible depends only on initView.
        switch (mType) {
            case 1:
            case 2:
                // A passed-in type means edit mode, with its cover as the picture and its name as
                // the name. Otherwise a fresh bean is created and the photo path is cleared, so a
                // picture must be chosen.
                if (mNovelTypeBean != null) {
                    mDataBinding.header.tvTitle.setText(getString(R.string.edit_class));
                    mDataBinding.etTitle.setText(mNovelTypeBean.name);
                    Glide.with(this).load(mNovelTypeBean.cover).into(mDataBinding.ivAddImage);
                    sPhotoPath = mNovelTypeBean.cover;
                } else {
                    sPhotoPath = "";
                    mDataBinding.header.tvTitle.setText(getString(R.string.add_class));
                    mNovelTypeBean = new NovelTypeBean();
                    mDataBinding.ivAddImage.setImageResource(R.drawable.shezhifengmian1);
                }

                break;
            case 4:
            case 5:
                // In edit mode, the cover, file name and category are copied from the bean, so
                // saving without picking again keeps them.
                if (mNovelBean != null) {
                    mDataBinding.header.tvTitle.setText(getString(R.string.edit_novel));
                    mDataBinding.etTitle.setText(mNovelBean.title);
                    Glide.with(this).load(mNovelBean.cover).into(mDataBinding.ivAddImage);
                    sPhotoPath = mNovelBean.cover;
                    mDataBinding.tvBClassName.setText(mClassName);
                    mDataBinding.tvSelectFile.setText(mNovelBean.path);
                    mFileName = mNovelBean.path;
                } else {
                    sPhotoPath = "";
                    mFileName = "";
                    mDataBinding.header.tvTitle.setText(getString(R.string.add_novel));
                    mNovelBean = new NovelBean();
                    // A new novel also resets mNovelTypeBean, which clears any category left over
                    // from an earlier category edit.
                    mNovelTypeBean = new NovelTypeBean();
                    mDataBinding.ivAddImage.setImageResource(R.drawable.shezhifengmian1);
                }

                break;
        }
    }
}
