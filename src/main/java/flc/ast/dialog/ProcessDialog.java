/*
 * Bottom dialog for recording reading progress on a note. It shows the note's current page, takes
 * a numeric page entry, and passes it to PageInputListener.onPageInput once the entry passes the
 * range checks. setItem must be called before initView runs, because initView reads the current
 * page from the bean.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.lphyydq.xs.R;

import flc.ast.bean.NotesBean;
import flc.ast.databinding.DialogProcessBinding;
import flc.ast.util.InputUtil;

import stark.common.basic.base.BaseSmartDialog;

public class ProcessDialog extends BaseSmartDialog<DialogProcessBinding> implements View.OnClickListener {

    /**
     * Supplies both bounds for the entry: the current page as the minimum and the total page as
     * the maximum.
     */
    private NotesBean currentBean;
    private PageInputListener listener;

    public interface PageInputListener {
        void onPageInput(int pageNum);
    }

    public ProcessDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View rootView) {
        mDataBinding.pageLabel.setText(currentBean.getCurrentPage() + "");
        mDataBinding.pageEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        mDataBinding.cancelView.setOnClickListener(this);
        mDataBinding.confirmView.setOnClickListener(this);
        InputUtil.setInputFilter(mDataBinding.pageEdit, 8);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_process;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivProcessCancel:
                dismiss();
                break;
            case R.id.ivProcessConfirm:
                // An empty entry, a page above the total, or a page below the current page each
                // show a tip and leave the dialog open. For example, with current page 30 and
                // total 200, entries 25 and 201 are rejected while 30 through 200 are accepted.
                String pageNum = mDataBinding.pageEdit.getText().toString();
                if (TextUtils.isEmpty(pageNum)) {
                    ToastUtils.showShort(R.string.et_current_page_tips);
                    return;
                } else if (Integer.parseInt(pageNum) > currentBean.getTotalPage()) {
                    ToastUtils.showShort(R.string.et_page_fail_tips);
                    return;
                } else if (Integer.parseInt(pageNum) < currentBean.getCurrentPage()) {
                    ToastUtils.showShort(R.string.et_page_fail_tips2);
                    return;
                } else {
                    // The dialog is dismissed before the callback, and nothing is reported when no
                    // listener is set.
                    dismiss();
                    if (listener != null) {
                        listener.onPageInput(Integer.parseInt(pageNum));
                    }
                }
                break;
        }
    }

    public void setItem(NotesBean notesBean) {
        this.currentBean = notesBean;
    }

    public void setListener(PageInputListener listener) {
        this.listener = listener;
    }
}
