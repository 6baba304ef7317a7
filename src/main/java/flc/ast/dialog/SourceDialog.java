/*
 * Bottom dialog listing note sources kept by NotesStorage, whose last two rows act as actions: the
 * final row closes the dialog and the one before it opens AddSourceDialog. When storage has no
 * list, it is seeded from the source_name string array and saved. The row matching
 * setCurrentSourceName is preselected through the adapter's selectedPosition. Choosing any other
 * row marks it, dismisses the dialog, and passes the text to onSourceSelected.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lphyydq.xs.R;

import flc.ast.adapter.SourceAdapter;
import flc.ast.databinding.DialogSourceBinding;
import flc.ast.util.NotesStorage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

public class SourceDialog extends BaseSmartDialog<DialogSourceBinding> implements OnItemClickListener {
    private String mCurrentName;
    SourceAdapter mSourceAdapter;
    /**
     * Preselected row. When a non-empty current name is not found it keeps its previous value,
     * which is 0 on first use.
     */
    private int tmpPos;
    private SourceSelectListener listener;

    public interface SourceSelectListener {
        void onSourceSelected(String sourceName);
    }

    public SourceDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View rootView) {
        List<String> sourceList = NotesStorage.getSourceList();
        // A null or empty stored list is replaced by the resource array, which then has to end
        // with the two action rows that onItemClick expects.
        if (sourceList == null || sourceList.size() == 0) {
            sourceList = new ArrayList<>();
            Collections.addAll(sourceList, getContext().getResources().getStringArray(R.array.source_name));
            NotesStorage.saveSourceList(sourceList);
        }

        if (!TextUtils.isEmpty(mCurrentName)) {
            for (int i = 0; i < sourceList.size(); i++) {
                if (mCurrentName.equals(sourceList.get(i))) {
                    tmpPos = i;
                    break;
                }
            }
        } else {
            tmpPos = 0;
        }

        mDataBinding.rvSource.setLayoutManager(new LinearLayoutManager(getContext()));
        mSourceAdapter = new SourceAdapter();
        mDataBinding.rvSource.setAdapter(mSourceAdapter);

        mSourceAdapter.setOnItemClickListener(this);
        mSourceAdapter.selectedPosition = tmpPos;
        mSourceAdapter.setList(sourceList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_source;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // With five rows, position 4 closes the dialog, position 3 adds a source, and positions 0
        // to 2 are selectable; a source added then lands at index 3, and the list, action rows
        // included, is saved.
        if (position == mSourceAdapter.getData().size() - 1) {
            dismiss();
        } else if (position == mSourceAdapter.getData().size() - 2) {
            AddSourceDialog addSourceDialog = new AddSourceDialog(getOwnerActivity());
            addSourceDialog.setListener(new AddSourceDialog.SourceAddListener() {
                @Override
                public void onSourceAdded(String name) {
                    // The new source goes before the two action rows and the list is saved.
                    mSourceAdapter.addData(mSourceAdapter.getData().size() - 2, name);
                    NotesStorage.saveSourceList(mSourceAdapter.getData());
                }
            });
            addSourceDialog.show();
        } else {
            // Only the clicked row's text reaches the listener; the selection itself is not saved
            // here.
            String selectedSource = mSourceAdapter.getItem(position);
            mSourceAdapter.selectedPosition = position;
            mSourceAdapter.notifyDataSetChanged();
            dismiss();
            if (null != listener) {
                listener.onSourceSelected(selectedSource);
            }
        }
    }

    public void setCurrentSourceName(String currentSourceName) {
        this.mCurrentName = currentSourceName;
    }

    public void setListener(SourceSelectListener listener) {
        this.listener = listener;
    }
}
