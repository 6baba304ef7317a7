/*
 * Collects a new category name and passes it to a registered listener only when the name is
 * non-empty and no custom bookshelf already has it. Cancel just closes the dialog. On confirm, a
 * failed check shows a toast and keeps the dialog open; a valid name closes the dialog and then
 * fires the callback. Creating the shelf is left to the listener.
 */
package flc.ast.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.lphyydq.xs.R;
import com.valtaza.novelcreator.lib.model.BookshelfManager;
import com.valtaza.novelcreator.lib.model.bean.Bookshelf;

import flc.ast.databinding.DialogAddClassifyBinding;
import flc.ast.util.InputUtil;

import java.util.List;

import stark.common.basic.base.BaseEventDialog;

public class AddClassifyDialog extends BaseEventDialog<DialogAddClassifyBinding> implements View.OnClickListener {
    /**
     * Optional; if unset, a valid confirm still closes the dialog but the name goes nowhere.
     */
    private ClassifyAddListener listener;

    public AddClassifyDialog(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public void initContentView(View view) {
        mContentDataBinding.cancelButton.setOnClickListener(this);
        mContentDataBinding.confirmButton.setOnClickListener(this);
        InputUtil.setVisibility(mContentDataBinding.classifyInput, View.VISIBLE);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_add_classify;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvAddClassifyCancel:
                dismiss();
                break;
            case R.id.tvAddClassifyConfirm:
                boolean exist = false;
                String classifyName = mContentDataBinding.classifyInput.getText().toString();
                // Empty input shows a hint toast and returns without dismissing, so the user can
                // retry; a name made only of spaces is not empty and passes.
                if (TextUtils.isEmpty(classifyName)) {
                    ToastUtils.showShort(R.string.et_classify_name_tips);
                    return;
                }
                List<Bookshelf> bookshelfList = BookshelfManager.getInstance().getCustomBookshelves();
                // Exact, case-sensitive match against every custom shelf name: with a shelf
                // "Poetry", typing "Poetry" is rejected while "poetry" is accepted.
                for (Bookshelf bookshelf : bookshelfList) {
                    if (classifyName.equals(bookshelf.getName())){
                        exist = true;
                        break;
                    }
                }
                if (exist){
                    ToastUtils.showShort(R.string.classify_exist_tips);
                }else {
                    // The dialog closes before the callback, so the listener runs with this dialog
                    // already gone.
                    dismiss();
                    if (listener != null) {
                        listener.onClassifyAdded(classifyName);
                    }
                }
                break;
        }
    }

    public void setListener(ClassifyAddListener l) {
        listener = l;
    }

    public interface ClassifyAddListener {
        void onClassifyAdded(String name);
    }
}
