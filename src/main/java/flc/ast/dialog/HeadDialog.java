/*
 * Bottom sheet for choosing between a man and a woman avatar, with the choice held in type as 1 or
 * 2 and shown by one visible marker. On opening it replays a click on the layout matching the
 * stored gender, so the saved choice reappears selected. A stored 0 selects nothing and leaves
 * type at 0. Confirm writes type under key_head_type in NotesStorage's shared preferences, closes
 * the sheet and notifies the listener; cancel closes without saving.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lphyydq.xs.R;

import flc.ast.databinding.DialogHeadBinding;
import flc.ast.util.NotesStorage;

import stark.common.basic.base.BaseSmartDialog;

public class HeadDialog extends BaseSmartDialog<DialogHeadBinding> implements View.OnClickListener {
    private HeadListener listener;
    /**
     * Stays 0 until a choice is made, so confirming without choosing saves 0.
     */
    private int type;

    public HeadDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_head;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        mDataBinding.manLayout.setOnClickListener(this);
        mDataBinding.womanLayout.setOnClickListener(this);
        mDataBinding.cancelView.setOnClickListener(this);
        mDataBinding.confirmView.setOnClickListener(this);

        int headType = NotesStorage.getGender();
        switch (headType) {
            case 0:
                break;
            case 1:
                // performClick goes through onClick, so type and the marker are set exactly as for
                // a user tap; this needs the click listeners registered above first.
                mDataBinding.manLayout.performClick();
                break;
            case 2:
                mDataBinding.womanLayout.performClick();
                break;
        }
    }

    private void initControl() {
        // Hides both markers so that only the one picked afterwards shows.
        mDataBinding.manSelected.setVisibility(View.INVISIBLE);
        mDataBinding.womanSelected.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.flHeadMan:
                type = 1;
                initControl();
                mDataBinding.manSelected.setVisibility(View.VISIBLE);
                break;
            case R.id.flHeadWoman:
                type = 2;
                initControl();
                mDataBinding.womanSelected.setVisibility(View.VISIBLE);
                break;
            case R.id.ivHeadCancel:
                dismiss();
                break;
            case R.id.ivHeadConfirm:
                // apply writes to disk asynchronously, but the in-memory preferences already hold
                // the value when the listener runs.
                NotesStorage.preferences.sharedPreferences.edit().putInt("key_head_type", type).apply();
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
        }
    }

    public interface HeadListener {
        void onConfirm();
    }

    public void setListener(HeadListener l) {
        listener = l;
    }
}
