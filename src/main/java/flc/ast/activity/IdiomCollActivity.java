/*
 * Lists the collected idioms from CollectionStore and reloads them on every onResume, so removals
 * made in IdiomActivity appear on return. getColl switches between the list and an empty-state
 * view and turns the clear button on or off. Tapping an item puts that idiom in
 * IdiomActivity.mIdiom and opens IdiomActivity. The delete button asks for confirmation, then
 * wipes the whole stored collection.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lphyydq.xs.R;
import com.valtaza.idiom.lib.model.bean.Idiom;

import flc.ast.BaseAc;
import flc.ast.adapter.IdiomCollAdapter;
import flc.ast.databinding.ActivityIdiomCollBinding;
import flc.ast.dialog.BottomDialog;

import java.util.List;

import store.CollectionStore;

import stark.common.basic.utils.FastClickUtil;

public class IdiomCollActivity extends BaseAc<ActivityIdiomCollBinding> {
    private IdiomCollAdapter mDicAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_idiom_coll;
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
    public void onResume() {
        super.onResume();
        // The list is loaded here and not in initData, which is empty, so it reflects changes made
        // on other screens.
        getColl();
    }

    /**
     * An empty store disables ivDel and shows tvNoData in place of the list rvIdioms.
     */
    private void getColl() {
        List<Idiom> idioms = CollectionStore.getIdioms();
        // A null and an empty list are treated the same, so the clear button can only be used when
        // there is something to remove.
        if (idioms == null || idioms.size() == 0) {
            mDataBinding.ivDel.setEnabled(false);
            mDataBinding.rvIdioms.setVisibility(View.GONE);
            mDataBinding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.ivDel.setEnabled(true);
            mDataBinding.rvIdioms.setVisibility(View.VISIBLE);
            mDataBinding.tvNoData.setVisibility(View.GONE);
            // The adapter gets the stored list as it is, in insertion order.
            mDicAdapter.setList(idioms);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivDel:
                clearColl();
                break;
        }
    }

    private void clearColl() {
        BottomDialog dialog = new BottomDialog(mContext);
        // The clear action runs only after the user confirms in the bottom dialog.
        dialog.setmTip(getString(R.string.un_clear));
        dialog.setListener(new BottomDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Removes the stored key directly instead of saving an empty list. The adapter is
                // cleared by hand, and getColl switches to the empty-state views.
                CollectionStore.prefs.sp.edit().remove("key_idiom_coll_list").apply();
                mDicAdapter.getData().clear();
                mDicAdapter.notifyDataSetChanged();
                getColl();
                ToastUtils.showShort(getString(R.string.clear_conf));
            }
        });
        dialog.show();
    }

    @Override
    public void initView() {
        mDataBinding.tvTitle.setText(getText(R.string.idioms_collect));
        mDataBinding.rvIdioms.setLayoutManager(new LinearLayoutManager(mContext));
        mDicAdapter = new IdiomCollAdapter();
        mDataBinding.rvIdioms.setAdapter(mDicAdapter);
        mDicAdapter.setOnItemClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivDel.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The idiom is passed through the static field before startActivity, because IdiomActivity
        // reads mIdiom in its initData.
        IdiomActivity.mIdiom = mDicAdapter.getItem(position);
        startActivity(IdiomActivity.class);
    }
}
