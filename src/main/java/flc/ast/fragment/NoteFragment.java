/*
 * Shows saved notes in a two-column grid, with a no-data message when there are none. Opening a
 * note or the add button goes to AddNoteActivity, which reads the note to edit from a static field
 * that is set just before the start: a tapped note for editing, or null for a new one. The list is
 * reloaded from CollectionStore on every resume, so notes saved in that activity appear when the
 * user comes back.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lphyydq.xs.R;

import flc.ast.activity.AddNoteActivity;
import flc.ast.adapter.NoteAdapter;
import flc.ast.databinding.FragmentNoteBinding;

import bean.NoteBean;

import java.util.List;

import store.CollectionStore;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class NoteFragment extends BaseNoModelFragment<FragmentNoteBinding> {

    /**
     * 适配器
     */
    private NoteAdapter mNoteAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_note;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        // Two columns, so notes fill the grid row by row, two to a row.
        mDataBinding.rvNote.setLayoutManager(new GridLayoutManager(mContext, 2));
        mNoteAdapter = new NoteAdapter();
        mDataBinding.rvNote.setAdapter(mNoteAdapter);
        // Taps on the grid and the add button are forwarded by the base fragment to the callbacks
        // below.
        mNoteAdapter.setOnItemClickListener(this);
        mDataBinding.ivAddNote.setOnClickListener(this);
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        /*打开这条笔记*/
        AddNoteActivity.mNoteBean = mNoteAdapter.getItem(position);
        startActivity(AddNoteActivity.class);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivAddNote) {
            // A null field tells the editor to start a new note instead of keeping the last one
            // opened.
            AddNoteActivity.mNoteBean = null;
            startActivity(AddNoteActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        List<NoteBean> notes = CollectionStore.getNotes();
        // A null or empty result shows the empty message; the adapter is not updated then, and its
        // old rows stay hidden with the list.
        if (notes != null && notes.size() > 0) {
            /*展示*/
            mDataBinding.rvNote.setVisibility(View.VISIBLE);
            mDataBinding.tvNoData.setVisibility(View.GONE);
            mNoteAdapter.setList(notes);
        } else {
            /*展示空*/
            mDataBinding.rvNote.setVisibility(View.GONE);
            mDataBinding.tvNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initData() {

    }
}
