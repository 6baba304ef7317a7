/*
 * Asks for a custom source name and hands it to a listener once it is non-empty and absent from
 * the source list that NotesStorage returns. Cancel only closes the dialog. Confirm either shows a
 * toast and stays open or closes and reports the name. Saving the new source is the listener's
 * job.
 */
package flc.ast.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.lphyydq.xs.R;

import flc.ast.databinding.DialogAddSourceBinding;
import flc.ast.util.NotesStorage;
import flc.ast.util.InputUtil;

import java.util.List;

import stark.common.basic.base.BaseEventDialog;

public class AddSourceDialog extends BaseEventDialog<DialogAddSourceBinding> implements View.OnClickListener {
    private SourceAddListener listener;

    public AddSourceDialog(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public void initContentView(View view) {
        mContentDataBinding.cancelButton.setOnClickListener(this);
        mContentDataBinding.confirmButton.setOnClickListener(this);
        InputUtil.setVisibility(mContentDataBinding.sourceInput, View.VISIBLE);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_add_source;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvAddSourceCancel:
                dismiss();
                break;
            case R.id.tvAddSourceConfirm:
                boolean exist = false;
                String sourceName = mContentDataBinding.sourceInput.getText().toString();
                // Empty input shows a hint toast and leaves the dialog open for another try;
                // whitespace-only text passes this check.
                if (TextUtils.isEmpty(sourceName)) {
                    ToastUtils.showShort(R.string.et_custom_source_tips);
                    return;
                }
                List<String> sources = NotesStorage.getSourceList();
                // The duplicate check is an exact equals against each stored source, so "News" and
                // "news" count as different sources.
                for (String source : sources) {
                    if (sourceName.equals(source)){
                        exist = true;
                        break;
                    }
                }
                if (exist){
                    ToastUtils.showShort(R.string.add_source_exits_tips);
                }else {
                    // Closed first, then the listener is told; with no listener the entered name
                    // is simply dropped.
                    dismiss();
                    if (listener != null) {
                        listener.onSourceAdded(sourceName);
                    }
                }
                break;
        }
    }

    public void setListener(SourceAddListener l) {
        listener = l;
    }

    public interface SourceAddListener {
        void onSourceAdded(String name);
    }
}
