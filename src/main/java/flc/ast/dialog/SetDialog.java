/*
 * Top-right settings popup on the home screen with two buttons. The sort button only closes the
 * popup. The category-manage button closes it and, when a listener is set, asks the fragment
 * reached through the HomeFragmentListener cast to show its category management dialog.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lphyydq.xs.R;

import flc.ast.databinding.DialogSetBinding;
import flc.ast.fragment.HomeFragmentListener;

import stark.common.basic.base.BaseSmartDialog;

public class SetDialog extends BaseSmartDialog<DialogSetBinding> implements View.OnClickListener {

    private SetActionListener listener;

    public interface SetActionListener {

    }

    public SetDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View rootView) {
        mDataBinding.ivSetBookSort.setOnClickListener(this);
        mDataBinding.ivSetClassifyManage.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set;
    }

    @Override
    public int getGravity() {
        return Gravity.TOP | Gravity.RIGHT;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivSetBookSort:
                dismiss();
                break;
            case R.id.ivSetClassifyManage:
                // This popup is closed before the fragment opens the next dialog. The cast throws
                // unless the listener is a HomeFragmentListener.
                dismiss();
                if (listener != null) {
                    HomeFragmentListener fragmentListener = (HomeFragmentListener) listener;
                    fragmentListener.fragment.showClassifyManageDialog();
                }
                break;
        }
    }

    public void setListener(SetActionListener listener) {
        this.listener = listener;
    }
}
