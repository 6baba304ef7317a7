/*
 * Shows a top-right popup on the notes page whose manage button switches that page into
 * multi-select mode. It casts the listener to NotesFragmentListener and through it reaches into
 * the fragment's bindings, its adapter and the HomeActivity hosting it. It dismisses through that
 * listener's dialog reference. With no notes it only shows a tip and stays open.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.lphyydq.xs.R;

import flc.ast.HomeActivity;
import flc.ast.databinding.DialogNotesSetBinding;
import flc.ast.fragment.NotesFragmentListener;

import stark.common.basic.base.BaseSmartDialog;

public class NotesSetDialog extends BaseSmartDialog<DialogNotesSetBinding> implements View.OnClickListener {

    private ManageListener listener;

    public interface ManageListener {

    }

    public NotesSetDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View rootView) {
        mDataBinding.manageView.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_notes_set;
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
        if (v.getId() == R.id.ivNotesSetManage) {
            if (null != listener) {
                // Throws ClassCastException unless the listener that was set is a
                // NotesFragmentListener.
                NotesFragmentListener fragmentListener = (NotesFragmentListener) listener;
                if (fragmentListener.fragment.mNotesAdapter.getData().size() == 0) {
                    ToastUtils.showShort(R.string.no_manage_notes_tips);
                } else {
                    // Switch the notes page into manage mode
                    fragmentListener.fragment.mDataBinding.ivNotesMore.setVisibility(View.GONE);
                    fragmentListener.fragment.mDataBinding.tvNotesSelectAll.setVisibility(View.VISIBLE);
                    fragmentListener.fragment.mDataBinding.ivNotesAdd.setVisibility(View.GONE);
                    fragmentListener.fragment.mDataBinding.llNotesEdit.setVisibility(View.VISIBLE);
                    ((HomeActivity) fragmentListener.fragment.mContext).flHomeControl.setVisibility(View.GONE);
                    // Mode 2 is copied into the adapter's selectMode, and notifyDataSetChanged
                    // rebinds every row so the new mode shows.
                    fragmentListener.fragment.flag = 2;
                    fragmentListener.fragment.mNotesAdapter.selectMode = fragmentListener.fragment.flag;
                    fragmentListener.fragment.mNotesAdapter.notifyDataSetChanged();
                    fragmentListener.dialog.dismiss();
                }
            }
        }
    }

    public void setListener(ManageListener listener) {
        this.listener = listener;
    }
}
