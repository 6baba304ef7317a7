/*
 * Shows a bottom sheet of actions and reports edit as 0 and delete as 1 to a registered listener.
 * initView attaches this dialog as click handler to three text views, and onClick picks the action
 * from the clicked view's id.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lphyydq.xs.R;

import flc.ast.databinding.DialogEditBinding;

import stark.common.basic.base.BaseSmartDialog;

public class EditDialog extends BaseSmartDialog<DialogEditBinding> implements View.OnClickListener {

    /**
     * 接口回调
     */
    private OnEditActionListener listener;

    public EditDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_edit;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        // The same handler serves all three views; onClick tells them apart by id.
        mDataBinding.tvThird.setOnClickListener(this);
        mDataBinding.tvSecond.setOnClickListener(this);
        mDataBinding.tvFirst.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each action branch closes the sheet first; without a listener it only closes and
            // reports nothing.
            case R.id.tvEdit:
                dismiss();
                if (listener == null) {
                    return;
                }
                /*编辑*/
                listener.onAction(0);
                break;
            case R.id.tvDel:
                dismiss();
                if (listener == null) {
                    return;
                }
                /*删除*/
                listener.onAction(1);
                break;
            // Cancel only closes the sheet.
            case R.id.tvCancellation:
                dismiss();
                break;
        }
    }

    /**
     * 注册监听
     *
     * @param listener 接口回调
     */
    public void setListener(OnEditActionListener listener) {
        this.listener = listener;
    }

    /**
     * The action code is 0 for edit and 1 for delete, as sent in onClick.
     */
    public interface OnEditActionListener {

        /**
         * 点击编辑/删除
         *
         * @param action 动作：0 编辑，1 删除
         */
        void onAction(int action);
    }
}
