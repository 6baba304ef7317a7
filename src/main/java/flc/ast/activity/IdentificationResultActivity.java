/*
 * Displays a block of recognized text held in a static field and lets the user copy it to the
 * clipboard, confirmed by a short toast. The back and again buttons both just close the screen.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lphyydq.xs.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityIdentificationResultBinding;

public class IdentificationResultActivity extends BaseAc<ActivityIdentificationResultBinding> {
    /**
     * Set by the caller before launch; it is shown as is and is also the text that gets copied.
     */
    public static String identificationResultContent;

    @Override
    public int onCreate() {
        return R.layout.activity_identification_result;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        getStartEvent5(mDataBinding.event5Container);
        mDataBinding.tvIdentificationResultContent.setText(identificationResultContent);
        mDataBinding.ivIdentificationResultBack.setOnClickListener(this);
        mDataBinding.ivIdentificationResultAgain.setOnClickListener(this);
        mDataBinding.ivIdentificationResultCopy.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // "Again" has no logic of its own and simply returns to the previous screen.
        if (v.getId() == R.id.ivIdentificationResultBack || v.getId() == R.id.ivIdentificationResultAgain) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivIdentificationResultCopy) {
            // Copies the static field rather than reading the TextView, so both hold the same
            // text.
            ClipboardUtils.copyText(identificationResultContent);
            ToastUtils.showShort(R.string.copy_success);
        }
    }
}
