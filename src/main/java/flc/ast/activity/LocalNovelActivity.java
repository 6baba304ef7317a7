/*
 * Lets the user pick a book file from device storage and hands its path back to the screen that
 * started it. initData asks MediaStoreHelper for all book files and passes the list to the adapter
 * built in initView. Tapping a row stores that file's path in the static CommonActivity.mFileName,
 * sets RESULT_OK and closes. No result Intent is attached, so the caller must read the path from
 * that static field.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lphyydq.xs.R;
import com.valtaza.novelreader.book.utils.media.MediaStoreHelper;

import flc.ast.BaseAc;
import flc.ast.adapter.LocalNovelAdapter;
import flc.ast.databinding.ActivityLocalNovelBinding;

import java.io.File;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;

/**
 * 本地小说
 */
public class LocalNovelActivity extends BaseAc<ActivityLocalNovelBinding> {

    private LocalNovelAdapter mAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_local_novel;
    }

    @Override
    public void initData() {
        // The callback goes through setAdapterData, which needs mAdapter, so it must arrive after
        // initView has created the adapter.
        MediaStoreHelper.getAllBookFile(this, files -> setAdapterData(files));
    }

    @Override
    public void initView() {
        // The activity itself is the listener; the back tap is handled in onClick below.
        mDataBinding.header.ivBack.setOnClickListener(this);
        mDataBinding.header.tvTitle.setText(getText(R.string.local_file));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mDataBinding.recyclerView.setLayoutManager(manager);
        mAdapter = new LocalNovelAdapter();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The chosen path is passed only through this static field and is valid once the
                // caller receives RESULT_OK.
                CommonActivity.mFileName = mAdapter.getItem(position).getPath();
                setResult(RESULT_OK);
                finish();
            }
        });
        mDataBinding.recyclerView.setAdapter(mAdapter);
    }

    private void setAdapterData(List<File> files) {
        // setNewInstance replaces the adapter's whole list with the given one rather than
        // appending to it.
        mAdapter.setNewInstance(files);
    }

    @Override
    public void onClick(View v) {
        // Clicks that come in quick succession are dropped before dispatch, so a double tap on
        // back is handled once.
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
}
