/*
 * Confirmation prompt for deleting a category: cancel just closes it, while confirm closes it and
 * then calls the listener's onDelete. It deletes nothing itself; ClassifyManageDialog uses the
 * callback to stage a shelf for removal.
 */
package flc.ast.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lphyydq.xs.R;

import flc.ast.databinding.DialogDeleteClassifyBinding;

import stark.common.basic.base.BaseEventDialog;

public class DeleteClassifyDialog extends BaseEventDialog<DialogDeleteClassifyBinding> implements View.OnClickListener {
    private DeleteClassifyListener listener;

    public DeleteClassifyDialog(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public void initContentView(View view) {
        mContentDataBinding.cancelView.setOnClickListener(this);
        mContentDataBinding.confirmView.setOnClickListener(this);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_delete_classify;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvDeleteClassifyCancel:
                dismiss();
                break;
            case R.id.tvDeleteClassifyConfirm:
                // Closing comes before onDelete, so a listener that updates the grid or opens
                // another dialog does so after this one is gone.
                dismiss();
                if (listener != null) {
                    listener.onDelete();
                }
                break;
        }
    }

    public void setListener(DeleteClassifyListener l) {
        listener = l;
    }

    public interface DeleteClassifyListener {
        void onDelete();
    }
}
