/*
 * Shows a top-right popup for the note on the details screen, with edit and delete actions that
 * run only when a listener has been set. The listener is cast to NotesDetailsListener, and its
 * activity field is driven directly. Edit hands the shared static notesDetailsBean to
 * AddNotesActivity and launches it for a result. Delete removes that note from the activity's
 * list, saves the list, reports RESULT_OK and closes the activity.
 */
package flc.ast.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.lphyydq.xs.R;

import flc.ast.activity.AddNotesActivity;
import flc.ast.activity.NotesDetailsActivity;
import flc.ast.activity.NotesDetailsListener;
import flc.ast.databinding.DialogNotesMoreBinding;
import flc.ast.util.NotesStorage;

import stark.common.basic.base.BaseSmartDialog;

public class NotesMoreDialog extends BaseSmartDialog<DialogNotesMoreBinding> implements View.OnClickListener {

    private MoreActionListener listener;

    public interface MoreActionListener {

    }

    public NotesMoreDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View rootView) {
        mDataBinding.editView.setOnClickListener(this);
        mDataBinding.deleteView.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_notes_more;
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
            case R.id.ivNotesMoreEdit:
                dismiss();
                if (null != listener) {
                    // The cast throws ClassCastException unless setListener was given a
                    // NotesDetailsListener, since MoreActionListener itself declares nothing to
                    // call.
                    NotesDetailsListener detailsListener = (NotesDetailsListener) listener;
                    AddNotesActivity.addNotesBean = NotesDetailsActivity.notesDetailsBean;
                    // The note bean is set and the book bean cleared before the launch, so both
                    // statics hold this edit's values when AddNotesActivity starts; the result
                    // comes back under request code 200.
                    AddNotesActivity.addNotesBookBean = null;
                    detailsListener.activity.startActivityForResult(new Intent(detailsListener.activity.mContext, AddNotesActivity.class), 200);
                }
                break;
            case R.id.ivNotesMoreDelete:
                dismiss();
                if (null != listener) {
                    NotesDetailsListener detailsListener = (NotesDetailsListener) listener;
                    // Remove every entry equal to the note currently shown
                    for (int i = 0; i < detailsListener.activity.mNotesBeanList.size(); i++) {
                        if (detailsListener.activity.mNotesBeanList.get(i).equals(NotesDetailsActivity.notesDetailsBean)) {
                            detailsListener.activity.mNotesBeanList.remove(i);
                            // Stepping i back re-checks the slot the next element shifted into.
                            // For [A, B, A] when deleting A: index 0 is removed, B is then checked
                            // at 0 and kept, and the last A is removed at 1, leaving [B].
                            i--;
                        }
                    }
                    // The list is saved before the activity finishes, so storage matches the
                    // in-memory list the caller gets back with RESULT_OK.
                    NotesStorage.saveNotes(detailsListener.activity.mNotesBeanList);
                    ToastUtils.showShort(R.string.delete_success);
                    detailsListener.activity.setResult(Activity.RESULT_OK, new Intent());
                    detailsListener.activity.finish();
                }
                break;
        }
    }

    public void setListener(MoreActionListener listener) {
        this.listener = listener;
    }
}
