/*
 * Shows the novels filed under the category named by mTitle and lets the user open, add, edit or
 * delete them. Callers set the static fields before starting it. Add and edit are done by
 * configuring CommonActivity's static fields (type 4 or 5) and launching it with request code 400.
 * onActivityResult then reads the outcome from this class's own static mNovelBean and mChange.
 * Each change is saved to CollectionStore under the category whose name equals mTitle, and setData
 * then reloads the list from the store.
 */
package flc.ast.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lphyydq.xs.R;
import com.valtaza.novelreader.read.ReadActivity;
import com.valtaza.novelreader.read.bean.CollBookBean;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;

import flc.ast.BaseAc;
import flc.ast.adapter.MoreAdapter;
import flc.ast.databinding.ActivityMoreBinding;
import flc.ast.dialog.BottomDialog;
import flc.ast.dialog.EditDialog;

import bean.NovelBean;
import bean.NovelTypeBean;

import java.io.File;
import java.util.List;

import store.CollectionStore;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.MD5Utils;

/**
 * 小说列表
 */
public class MoreActivity extends BaseAc<ActivityMoreBinding> {

    /**
     * Shared static inputs: mTitle names the category to show, mType picks the result branch (4
     * add, 5 edit or remove), mNovelBean carries the novel to add or write back, and mChange tells
     * an edit (true) from a removal (false).
     */
    public static String mTitle;
    public static int mType;
    public static NovelBean mNovelBean;
    public static boolean mChange;
    /**
     * Adapter position of the row whose edit icon was tapped last; onActivityResult replaces or
     * removes this row.
     */
    private int tmpPos;

    private MoreAdapter mMoreAdapter;
    /**
     * Category list cached by the last setData; delData and findType work on this cached copy.
     */
    private List<NovelTypeBean> homeClassList;

    @Override
    public int onCreate() {
        return R.layout.activity_more;
    }

    @Override
    public void initData() {
        setData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rlEvent1);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.rlEvent5);
        mDataBinding.header.tvTitle.setText(mTitle);
        mDataBinding.header.ivBack.setOnClickListener(this);
        mDataBinding.ivAddClass.setOnClickListener(this);
        mDataBinding.rlClass.setLayoutManager(new LinearLayoutManager(mContext));
        mMoreAdapter = new MoreAdapter();
        mDataBinding.rlClass.setAdapter(mMoreAdapter);
        mMoreAdapter.setOnItemClickListener(this);
        // Only the ivEdit view inside a row raises child clicks; a tap on the rest of the row
        // opens the novel.
        mMoreAdapter.addChildClickViewIds(R.id.ivEdit);
        mMoreAdapter.setOnItemChildClickListener(this);
    }

    /**
     * Reloads the categories from the store. For the one named mTitle, it either lists its novels
     * or hides the list and shows the empty label. Types with a null name are skipped, but mTitle
     * itself must be non-null because equals is called on it. If the store is empty or no name
     * matches, the views are left as they were.
     */
    private void setData() {
        homeClassList = CollectionStore.getNovelTypes();
        if (homeClassList != null && homeClassList.size() > 0) {
            for (NovelTypeBean typeBean : homeClassList) {
                if (typeBean.name == null) {
                    continue;
                }
                if (mTitle.equals(typeBean.name)) {
                    if (typeBean.novels != null && typeBean.novels.size() > 0) {
                        mDataBinding.rlClass.setVisibility(View.VISIBLE);
                        mDataBinding.tvNoData.setVisibility(View.GONE);
                        mMoreAdapter.setList(typeBean.novels);
                    } else {
                        mDataBinding.rlClass.setVisibility(View.GONE);
                        mDataBinding.tvNoData.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies to request 400 are handled, so a cancelled CommonActivity leaves
        // the list and store untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == 400) {
                // Example: after an add, mType is 4, so mNovelBean is appended at the end. After
                // an edit with mChange true, row tmpPos is replaced. With mChange false, row
                // tmpPos is removed. Each branch saves the full adapter list.
                switch (mType) {
                    case 4:
                        mMoreAdapter.addData(mNovelBean);
                        saveNovel(mMoreAdapter.getData());
                        ToastUtils.showShort(getText(R.string.add_cg));
                        break;
                    case 5:
                        if (mChange) {
                            mMoreAdapter.setData(tmpPos, mNovelBean);
                            saveNovel(mMoreAdapter.getData());
                            ToastUtils.showShort(getText(R.string.edit_cg));
                        } else {
                            //删除
                            mMoreAdapter.removeAt(tmpPos);
                            saveNovel(mMoreAdapter.getData());
                            ToastUtils.showShort(getText(R.string.clear_yc));
                        }
                        break;
                }
                // Reloading from the store after saving keeps the adapter in step with what was
                // persisted.
                setData();
            }
        }
    }

    /**
     * Reads a fresh copy of the categories and replaces the novel list of every type named mTitle
     * with data, then saves them all. Nothing is written when the store returns null or an empty
     * list.
     */
    private void saveNovel(List<NovelBean> data) {
        List<NovelTypeBean> novelTypes = CollectionStore.getNovelTypes();
        if (novelTypes != null && novelTypes.size() > 0) {
            for (NovelTypeBean typeBean : novelTypes) {
                if (mTitle.equals(typeBean.name)) {
                    typeBean.novels = data;
                }
            }
            CollectionStore.saveNovelTypes(novelTypes);
        }
    }

    /**
     * Opens a novel by building a CollBookBean for its local file and starting ReadActivity. If
     * the file no longer exists, only an error is logged and nothing opens.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        File file = new File(mMoreAdapter.getItem(position).path);
        CollBookBean bean;
        if (!file.exists()) {
            Log.e("MoreActivity", "the file is null or the file does not exist.");
            bean = null;
        } else {
            Resources resources = Utils.getApp().getResources();
            String suffix = FileUtils.getFileExtension(file.getPath());
            bean = new CollBookBean();
            // The book id is an MD5-based hash of the absolute path, so the same file path always
            // yields the same id.
            bean.set_id(MD5Utils.strToMd5By16(file.getAbsolutePath()));
            // The title is the file name without its extension; for example, story.txt gives
            // story.
            bean.setTitle(file.getName().replace("." + suffix, ""));
            bean.setAuthor("");
            bean.setShortIntro(resources.getString(R.string.none));
            // The file's own path is stored as the cover value.
            bean.setCover(file.getAbsolutePath());
            bean.setLocal(true);
            bean.setLastChapter(resources.getString(R.string.start_read));
            bean.setUpdated(TimeUtils.millis2String(file.lastModified()));
            bean.setLastRead(TimeUtils.millis2String(System.currentTimeMillis()));
        }
        if (bean != null) {
            ReadActivity.start(mContext, bean, true);
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Saved here because onActivityResult needs the row position after CommonActivity returns.
        tmpPos = position;
        EditDialog editDialog = new EditDialog(mContext);
        editDialog.setListener(new EditDialog.OnEditActionListener() {
            @Override
            public void onAction(int action) {
                // Action 0 opens CommonActivity in edit mode 5 with this row's novel and category.
                // Action 1 asks for confirmation before deleting.
                switch (action) {
                    case 0:
                        CommonActivity.mTitle = getString(R.string.edit);
                        CommonActivity.mType = 5;
                        CommonActivity.mNovelBean = mMoreAdapter.getItem(position);
                        // findType returns null when no cached category is named mTitle.
                        CommonActivity.mNovelTypeBean = findType();
                        CommonActivity.mClassName = mTitle;
                        startActivityForResult(new Intent(mContext, CommonActivity.class), 400);
                        break;
                    case 1:
                        BottomDialog bottomDialog = new BottomDialog(mContext);
                        bottomDialog.setmTip(getString(R.string.un_del));
                        bottomDialog.setListener(new BottomDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The row is removed only after confirmation. delData then saves
                                // the adapter's remaining list, and setData reloads it from the
                                // store.
                                mMoreAdapter.removeAt(position);
                                delData();
                                setData();
                            }
                        });
                        bottomDialog.show();
                        break;
                }
            }
        });
        editDialog.show();
    }

    /**
     * Writes the adapter's current list into the cached category named mTitle and saves the whole
     * cached list. Unlike saveNovel, it uses homeClassList from the last setData instead of a
     * fresh read, so that list must be non-null.
     */
    private void delData() {
        for (int i = 0; i < homeClassList.size(); i++) {
            if (homeClassList.get(i).name == null) {
                continue;
            }
            if (homeClassList.get(i).name.equals(mTitle)) {
                NovelTypeBean novelTypeBean = homeClassList.get(i);
                novelTypeBean.novels = mMoreAdapter.getData();
                homeClassList.set(i, novelTypeBean);
                CollectionStore.saveNovelTypes(homeClassList);
            }
        }
    }

    /**
     * Returns the first cached category whose name equals mTitle, or null when none matches.
     */
    private NovelTypeBean findType() {
        for (NovelTypeBean typeBean : homeClassList) {
            if (typeBean.name == null) {
                continue;
            }
            if (typeBean.name.equals(mTitle)) {
                return typeBean;
            }
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * The add button launches CommonActivity in mode 4 for this category. It clears the static
     * mNovelBean and mNovelTypeBean so values left from an earlier edit do not carry over.
     */
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivAddClass:
                CommonActivity.mTitle = getString(R.string.add_novel);
                CommonActivity.mType = 4;
                CommonActivity.mClassName = mTitle;
                CommonActivity.mNovelBean = null;
                CommonActivity.mNovelTypeBean = null;
                startActivityForResult(new Intent(this, CommonActivity.class), 400);
                break;
        }
    }
}
