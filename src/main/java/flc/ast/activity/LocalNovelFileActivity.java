/*
 * Lists book files found on the device in a vertical list and returns the tapped file's path to
 * the caller as the "bookPath" extra with RESULT_OK. The adapter is created in initView. The file
 * scan started in initData fills it through the static setListData, which dereferences mAdapter,
 * so the scan callback relies on initView having run first.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.lphyydq.xs.R;
import com.valtaza.novelreader.book.utils.media.MediaStoreHelper;

import flc.ast.adapter.LocalNovelAdapter;
import flc.ast.databinding.ActivityLocalNovelFileBinding;

import java.io.File;
import java.util.List;

import stark.common.basic.base.BaseTitleBarActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

public class LocalNovelFileActivity extends BaseTitleBarActivity<ActivityLocalNovelFileBinding> {
    private LocalNovelAdapter mAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_local_novel_file;
    }

    @Override
    @NonNull
    public TitleBar getTitleBar() {
        return mDataBinding.titleBar;
    }

    @Override
    public void initData() {
        // The lambda passes this activity explicitly to the static helper instead of touching
        // mAdapter itself.
        MediaStoreHelper.getAllBookFile(this, books -> setListData(this, books));
    }

    @Override
    public void initView() {
        super.initView();
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rlContainer);
        StatusBarUtils.setStatusBarTranslate(this, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new LocalNovelAdapter();
        mDataBinding.recyclerView.setAdapter(mAdapter);
        // Taps are delivered to onItemClickCallback through the base class listener.
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Each item is a File, so its path can be returned directly without any lookup.
        File book = mAdapter.getItem(position);
        Intent data = new Intent();
        data.putExtra("bookPath", book.getPath());
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * setNewInstance replaces the whole list in one step instead of appending, so repeated scans
     * do not duplicate entries.
     */
    public static void setListData(LocalNovelFileActivity localNovelFileActivity, List<File> books) {
        localNovelFileActivity.mAdapter.setNewInstance(books);
    }
}
