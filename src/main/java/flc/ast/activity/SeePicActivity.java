/*
 * Shows an image loaded with Glide from the static seePicUrl, under the static seePicTitle. Both
 * must be set before this screen starts, and tapping the title closes it.
 */
package flc.ast.activity;

import android.view.View;

import com.bumptech.glide.Glide;
import com.lphyydq.xs.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySeePicBinding;

public class SeePicActivity extends BaseAc<ActivitySeePicBinding> {

    public static String seePicTitle;
    public static String seePicUrl;

    @Override
    public int onCreate() {
        return R.layout.activity_see_pic;
    }

    @Override
    public void initView() {
        mDataBinding.tvSeePicTitle.setText(seePicTitle);
        Glide.with(mContext).load(seePicUrl).into(mDataBinding.ivSeePicPic);
    }

    @Override
    public void initData() {
        mDataBinding.tvSeePicTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
