/*
 * Picture picker shown as a three-column grid. initData loads the device's pictures in the
 * background and fills PicAdapter. A tap writes the picked path into the static field of the
 * screen chosen by mType, sets RESULT_OK and closes, so the caller reads that field when its
 * result arrives.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lphyydq.xs.R;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.utils.MediaQueryUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySelectPicBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Lists the device's pictures. The picked path goes to the static sPhotoPath of the screen named
 * by mType (1 CommonActivity, 2 AddNoteActivity), then RESULT_OK.
 */
public class SelectPicActivity extends BaseAc<ActivitySelectPicBinding> {
    /**
     * Static and shared by every launch, so the caller sets it before starting this screen. It
     * keeps its value until it is set again.
     */
    public static int mType;
    private PicAdapter mPicAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_select_pic;
    }

    @Override
    public void initView() {
        mDataBinding.header.tvTitle.setText(getString(R.string.select_tips));
        mDataBinding.header.ivBack.setOnClickListener(this);
        mDataBinding.rvPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        mPicAdapter = new PicAdapter();
        mDataBinding.rvPic.setAdapter(mPicAdapter);
        mPicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // The query runs in doBackground, and the single list it emits is handed to
                // accept.
                emitter.onNext(MediaQueryUtil.queryMedia(mContext, 1));
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                // A null or empty result hides the grid and shows tvNoData instead.
                boolean empty = list == null || list.isEmpty();
                mDataBinding.rvPic.setVisibility(empty ? View.GONE : View.VISIBLE);
                mDataBinding.tvNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
                mPicAdapter.setList(list);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        String path = mPicAdapter.getItem(position).getPath();
        // For any value other than 1 or 2, no path is stored, but the result is still set to
        // RESULT_OK.
        if (mType == 1) {
            CommonActivity.sPhotoPath = path;
        } else if (mType == 2) {
            AddNoteActivity.sPhotoPath = path;
        }
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onClick(View v) {
        // A click that comes too soon after the last one is dropped, so a double tap cannot run
        // the back action twice.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            // Clicks on any other view go on to the base screen's click handling.
            super.onClick(v);
        }
    }

    private static class PicAdapter extends BaseQuickAdapter<SelectMediaEntity, BaseViewHolder> {
        PicAdapter() {
            super(R.layout.item_select_pic);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, SelectMediaEntity item) {
            // The root view of the item layout is itself the ImageView, so itemView is cast
            // directly; a layout with a different root would fail here.
            Glide.with(getContext()).load(item.getPath()).into((ImageView) holder.itemView);
        }
    }
}
