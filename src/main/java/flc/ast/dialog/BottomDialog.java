/*
 * Shows a bottom-anchored confirmation sheet with one line of text and reports only the confirm
 * choice to a registered listener. The caller sets the text and the listener, then shows the
 * dialog; initView copies the text into the view. Both buttons close the sheet, and cancel reports
 * nothing.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lphyydq.xs.R;

import flc.ast.databinding.DialogBottomBinding;

import stark.common.basic.base.BaseSmartDialog;

/**
 * 底部文本弹窗
 */
public class BottomDialog extends BaseSmartDialog<DialogBottomBinding> implements View.OnClickListener {

    /**
     * 回调
     */
    private OnConfirmListener listener;

    /**
     * 弹窗文本
     */
    private String mTip;

    public BottomDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bottom;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    /*初始化视图*/
    @Override
    public void initView(View view) {
        // The text is read only here, so setmTip must run before the view is created; if it is
        // never called the tip view is set to null.
        mDataBinding.tvTip.setText(mTip);
        mDataBinding.rlConfirm.setOnClickListener(this);
        mDataBinding.tvCancellation.setOnClickListener(this);
    }

    /**
     * 点击事件的回调
     *
     * @param v 被点击的视图
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancellation:
                dismiss();
                break;
            case R.id.rlConfirm:
                /*点击确定*/
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
        }
    }

    /**
     * 注册监听
     *
     * @param listener 回调
     */
    public void setListener(OnConfirmListener listener) {
        // May be null, in which case confirm just closes the sheet.
        this.listener = listener;
    }

    /**
     * Has no effect on the shown text once initView has run.
     */
    public void setmTip(String mTip) {
        this.mTip = mTip;
    }

    public interface OnConfirmListener {

        /**
         * 点击确定的回调
         */
        void onConfirm();
    }
}
