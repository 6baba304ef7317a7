/*
 * Lists the reading-progress records of the note held in the static progressDataBean, along with
 * its current and total pages, percent read, digest count and record count. Each row's more icon
 * opens a popup with a delete action. Deleting removes the row, updates the count and the empty
 * state, and sets RESULT_OK with the adapter's remaining list under "progressDataList", which
 * NotesDetailsActivity reads for request 400. If nothing is deleted, no result is set.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lphyydq.xs.R;

import flc.ast.BaseAc;
import flc.ast.adapter.ProgressDataAdapter;
import flc.ast.bean.NotesBean;
import flc.ast.databinding.ActivityProgressDataBinding;
import flc.ast.util.InputUtil;

import java.io.Serializable;

public class ProgressDataActivity extends BaseAc<ActivityProgressDataBinding> {

    /**
     * Set by the caller before this screen starts, and read without a null check.
     */
    public static NotesBean progressDataBean;
    private ProgressDataAdapter mProgressDataAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_progress_data;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.titleBar);
        mDataBinding.tvProgressDataCurrentPage.setText("" + progressDataBean.getCurrentPage());
        mDataBinding.tvProgressDataTotalPage.setText("" + progressDataBean.getTotalPage());
        // Uses the same rounded percent as the details screen. For example, 120 of 480 pages gives
        // 25%.
        long percent = Math.round((double) progressDataBean.getCurrentPage() / progressDataBean.getTotalPage() * 100);
        mDataBinding.progressView.setProgressNum(percent, 500);
        mDataBinding.tvProgressDataPercent.setText(percent + "%");
        int digestCount = 0;
        if (progressDataBean.getDataBeanList() != null && progressDataBean.getDataBeanList().size() != 0) {
            digestCount = progressDataBean.getDataBeanList().size();
        }
        mDataBinding.tvProgressDataDigestCount.setText(getString(R.string.digest_record_name2, digestCount));
        mDataBinding.ivProgressDataBack.setOnClickListener(this);
        mDataBinding.rvProgressData.setLayoutManager(new LinearLayoutManager(mContext));
        mProgressDataAdapter = new ProgressDataAdapter();
        mDataBinding.rvProgressData.setAdapter(mProgressDataAdapter);
        // Only the row's more icon is registered for child clicks, and the id check in
        // onItemClickCallback filters for it.
        mProgressDataAdapter.addChildClickViewIds(R.id.ivProgressDataMore);
        mProgressDataAdapter.setOnItemChildClickListener(this);
        if (progressDataBean.getCountBeanList() != null && progressDataBean.getCountBeanList().size() != 0) {
            mDataBinding.layoutEmptyProgress.setVisibility(View.GONE);
            mDataBinding.rvProgressData.setVisibility(View.VISIBLE);
            mProgressDataAdapter.setList(progressDataBean.getCountBeanList());
        } else {
            mDataBinding.layoutEmptyProgress.setVisibility(View.VISIBLE);
            mDataBinding.rvProgressData.setVisibility(View.GONE);
        }
        // The count is read from the adapter, so the empty case shows 0.
        mDataBinding.tvProgressDataRecordCount.setText(getString(R.string.record_count_name, mProgressDataAdapter.getData().size()));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivProgressDataBack:
                finish();
                break;
        }
    }

    /**
     * Shows a focusable popup below the tapped icon and dims the window until the popup is
     * dismissed.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.ivProgressDataMore) {
            View popView = getLayoutInflater().inflate(R.layout.popup_progress_data, null, false);
            // dim the window while the popup is shown
            InputUtil.setBackgroundAlpha(ProgressDataActivity.this, 0.4f);
            PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            ImageView ivProgressDataDelete = popView.findViewById(R.id.ivProgressDataDelete);
            ivProgressDataDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    // Removes the row at the position captured when this popup opened.
                    mProgressDataAdapter.removeAt(position);
                    mDataBinding.tvProgressDataRecordCount.setText(getString(R.string.record_count_name, mProgressDataAdapter.getData().size()));
                    ToastUtils.showShort(R.string.delete_success);
                    if (mProgressDataAdapter.getData().size() == 0) {
                        mDataBinding.layoutEmptyProgress.setVisibility(View.VISIBLE);
                        mDataBinding.rvProgressData.setVisibility(View.GONE);
                    }
                    // Each deletion overwrites the result with the list that remains. After
                    // several deletions, the caller gets the final state.
                    Intent intent = new Intent();
                    intent.putExtra("progressDataList", (Serializable) mProgressDataAdapter.getData());
                    setResult(RESULT_OK, intent);
                }
            });
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.showAsDropDown(view);
            // Restores full opacity however the popup closes, whether by delete or by an outside
            // touch.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    InputUtil.setBackgroundAlpha(ProgressDataActivity.this, 1f);
                }
            });
        }
    }
}
