/*
 * Shows the locally stored reading notes in a list and lets the user add, edit and delete notes,
 * select several notes to delete at once, record reading digests and update reading progress.
 * Notes are loaded with NotesStorage.getNotes into mNotesAdapter. Every change is made to the
 * beans held by the adapter, and then the whole adapter list is written back with
 * NotesStorage.saveNotes. The fields flag, count, hasSelectAll and tmpPos carry the selection and
 * the last clicked row between click handlers and activity results. getNotesData uses
 * mNotesAdapter, so it depends on initView having created the adapter first.
 */
package flc.ast.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lphyydq.xs.R;

import flc.ast.HomeActivity;
import flc.ast.activity.AddNotesActivity;
import flc.ast.activity.NotesDetailsActivity;
import flc.ast.activity.RecordDigestActivity;
import flc.ast.adapter.NotesAdapter;
import flc.ast.bean.NotesBean;
import flc.ast.databinding.FragmentNotesBinding;
import flc.ast.dialog.NotesSetDialog;
import flc.ast.dialog.ProcessDialog;
import flc.ast.util.NotesStorage;
import flc.ast.util.InputUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class NotesFragment extends BaseNoModelFragment<FragmentNotesBinding> {

    /**
     * Copied into mNotesAdapter.selectMode after each change here. 1 is the normal list mode; 2 is
     * treated as selection mode, in which opening a note, recording a digest and updating progress
     * are refused with a toast.
     */
    public int flag;
    /**
     * True when every note is selected; it chooses between the select-all and cancel-select-all
     * button texts.
     */
    private boolean hasSelectAll;
    /**
     * Number of selected notes shown on the delete button. Selector taps change it by one,
     * select-all sets it to the list size or 0, and cancel or delete resets it to 0.
     */
    private int count;
    /**
     * Position of the last clicked row, read when the request-200 result arrives to find which
     * note receives the new digest.
     */
    private int tmpPos;
    public NotesAdapter mNotesAdapter;
    /**
     * Receives the add-success broadcast registered in initView and reloads the whole list from
     * storage.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ToastUtils.showShort(R.string.add_notes_success);
            //更新阅读笔记数据
            getNotesData();
        }
    };

    /**
     * A null or empty stored list shows the empty image and hides the list; otherwise the
     * adapter's data is replaced with the stored list.
     */
    private void getNotesData() {
        List<NotesBean> notesBeanList = NotesStorage.getNotes();
        if (notesBeanList == null || notesBeanList.size() == 0) {
            mDataBinding.ivNoData.setVisibility(View.VISIBLE);
            mDataBinding.rvNotesList.setVisibility(View.GONE);
        } else {
            mDataBinding.ivNoData.setVisibility(View.GONE);
            mDataBinding.rvNotesList.setVisibility(View.VISIBLE);
            mNotesAdapter.setNewInstance(notesBeanList);
        }
    }

    @Override
    public void initData() {
        //阅读笔记的数据在此查询本地
        getNotesData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);

        // Starts in normal mode with nothing selected.
        flag = 1;
        count = 0;
        hasSelectAll = false;

        mDataBinding.tvNotesDate.setText(TimeUtils.date2String(new Date(), "MM/dd"));
        mDataBinding.tvNotesWeek.setText(TimeUtils.date2String(new Date(), "EEEE"));
        // AM_PM is 0 before noon, but the time uses 24-hour "HH:mm", so 14:05 shows as "PM 14:05".
        String clockStr = Calendar.getInstance().get(Calendar.AM_PM) == 0 ? ("AM" + TimeUtils.date2String(new Date(), " HH:mm")) : ("PM" + TimeUtils.date2String(new Date(), " HH:mm"));
        mDataBinding.tvNotesTime.setText(clockStr);

        mDataBinding.tvNotesDelete.setText(getString(R.string.delete_name, count));

        // The add and delete buttons are not matched in onClick and fall through to super.onClick;
        // their actions are written in onClickCallback.
        mDataBinding.ivNotesMore.setOnClickListener(this);
        mDataBinding.ivNotesAdd.setOnClickListener(this);
        mDataBinding.tvNotesSelectAll.setOnClickListener(this);
        mDataBinding.tvNotesCancel.setOnClickListener(this);
        mDataBinding.tvNotesDelete.setOnClickListener(this);

        mDataBinding.rvNotesList.setLayoutManager(new LinearLayoutManager(mContext));
        mNotesAdapter = new NotesAdapter();
        mNotesAdapter.selectMode = flag;
        mDataBinding.rvNotesList.setAdapter(mNotesAdapter);
        // Clicks on these row views arrive in onItemClickCallback, which tells them apart by view
        // id.
        mNotesAdapter.addChildClickViewIds(R.id.llNotes, R.id.ivNotesClickMore, R.id.ivNotesSelector, R.id.ivNotesRecordBook, R.id.ivNotesRecordProcess);
        mNotesAdapter.setOnItemClickListener(this);
        mNotesAdapter.setOnItemChildClickListener(this);

        //注册创建更新笔记成功广播
        IntentFilter intentFilter = new IntentFilter("sample.broadcast.addSuccess");
        // Registered on mContext and removed in onDestroyView, so each initView needs exactly one
        // matching onDestroyView.
        mContext.registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled, and data is read without a null check for all three request
        // codes.
        if (resultCode == Activity.RESULT_OK) {
            // Request codes match the launches below: 100 is add or edit, 200 is a digest, 300 is
            // the note details screen.
            if (requestCode == 100) {
                //创建编辑笔记更新数据
                boolean isAdd = data.getBooleanExtra("has_add_notes", false);
                if (isAdd) {
                    ToastUtils.showShort(R.string.add_notes_success);
                } else {
                    ToastUtils.showShort(R.string.modify_notes_success);
                }
                // The list is hidden when it was empty before an add, so it is shown again before
                // the reload.
                if (mDataBinding.rvNotesList.getVisibility() == View.GONE) {
                    mDataBinding.ivNoData.setVisibility(View.GONE);
                    mDataBinding.rvNotesList.setVisibility(View.VISIBLE);
                }
                // Reloads the whole list from storage instead of patching the edited bean.
                mNotesAdapter.setNewInstance(NotesStorage.getNotes());
            } else if (requestCode == 200) {//阅读感悟添加保存
                int recordPage = data.getIntExtra("record_digest_page", 0);
                String recordContent = data.getStringExtra("record_digest_content");
                String recordThinking = data.getStringExtra("record_digest_experience");
                // The row is taken from tmpPos, which was set when that row's digest button was
                // tapped.
                NotesBean notesBean = mNotesAdapter.getItem(tmpPos);
                List<NotesBean.DataBean> dataBeanList = notesBean.getDataBeanList();
                // A missing or empty list is replaced by a new ArrayList before the digest is
                // appended.
                if (dataBeanList == null || dataBeanList.size() == 0) {
                    dataBeanList = new ArrayList<>();
                }
                dataBeanList.add(new NotesBean.DataBean(recordPage, recordContent, recordThinking, TimeUtils.date2String(new Date())));
                notesBean.setDataBeanList(dataBeanList);
                // The bean is an element of the adapter's list, so saving that list stores the new
                // digest.
                NotesStorage.saveNotes(mNotesAdapter.getData());
                ToastUtils.showShort(R.string.add_digest_success);
            } else if (requestCode == 300) {//从笔记详情返回后重新加载数据
                // The details screen may have changed or removed notes, so the list and the empty
                // state are rebuilt from storage.
                List<NotesBean> notesBeanList = NotesStorage.getNotes();
                if (notesBeanList == null || notesBeanList.size() == 0) {
                    mDataBinding.ivNoData.setVisibility(View.VISIBLE);
                    mDataBinding.rvNotesList.setVisibility(View.GONE);
                } else {
                    mDataBinding.ivNoData.setVisibility(View.GONE);
                    mDataBinding.rvNotesList.setVisibility(View.VISIBLE);
                    mNotesAdapter.setNewInstance(notesBeanList);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivNotesMore) {
            NotesSetDialog notesSetDialog = new NotesSetDialog(mContext);
            // The dialog listener receives this fragment and the dialog.
            notesSetDialog.setListener(new NotesFragmentListener(this, notesSetDialog));
            notesSetDialog.show();
        } else if (id == R.id.tvNotesCancel) {
            // Leaves selection mode. The cast means the host must be a HomeActivity; its bottom
            // control is shown again and all selection state is reset.
            mDataBinding.ivNotesMore.setVisibility(View.VISIBLE);
            mDataBinding.llNotesEdit.setVisibility(View.GONE);
            mDataBinding.ivNotesAdd.setVisibility(View.VISIBLE);
            mDataBinding.tvNotesSelectAll.setVisibility(View.GONE);
            ((HomeActivity) mContext).flHomeControl.setVisibility(View.VISIBLE);
            flag = 1;
            mNotesAdapter.selectMode = flag;
            for (NotesBean notesBean : mNotesAdapter.getValidData()) {
                notesBean.setSelected(false);
            }
            hasSelectAll = false;
            mDataBinding.tvNotesSelectAll.setText(R.string.select_all_name);
            count = 0;
            mDataBinding.tvNotesDelete.setText(getString(R.string.delete_name, count));
            mNotesAdapter.notifyDataSetChanged();
        } else if (id == R.id.tvNotesSelectAll) {
            // Each tap flips the state. With 5 notes, the first tap selects all and sets count to
            // 5; the second clears them and sets count to 0.
            hasSelectAll = !hasSelectAll;
            for (NotesBean notesBean : mNotesAdapter.getValidData()) {
                notesBean.setSelected(hasSelectAll);
            }
            mNotesAdapter.notifyDataSetChanged();

            mDataBinding.tvNotesSelectAll.setText(hasSelectAll ? R.string.cancel_select_all_name : R.string.select_all_name);

            count = hasSelectAll ? mNotesAdapter.getData().size() : 0;
            mDataBinding.tvNotesDelete.setText(getString(R.string.delete_name, count));
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivNotesAdd) {
            // Clears the static inputs of AddNotesActivity so it opens as a new note; a later edit
            // sets addNotesBean instead.
            AddNotesActivity.addNotesBean = null;
            AddNotesActivity.addNotesBookBean = null;
            startActivityForResult(new Intent(mContext, AddNotesActivity.class), 100);
        } else if (id == R.id.tvNotesDelete) {
            // With nothing selected, only a tip is shown.
            if (count == 0) {
                ToastUtils.showShort(R.string.delete_notes_tips);
            } else {
                // After a removal the later rows shift left, so k is stepped back. Example: rows 1
                // and 2 are selected; row 1 is removed, the old row 2 becomes row 1, k returns to
                // 0 and the next pass checks row 1 again.
                for (int k = 0; k < mNotesAdapter.getData().size(); k++) {
                    if (mNotesAdapter.getData().get(k).isSelected()) {
                        mNotesAdapter.removeAt(k);
                        k--;
                    }
                }
                ToastUtils.showShort(R.string.delete_success);
                count = 0;
                mDataBinding.tvNotesDelete.setText(getString(R.string.delete_name, count));
                //更新阅读笔记数据
                NotesStorage.saveNotes(mNotesAdapter.getData());
                // When every note was deleted, the fragment leaves selection mode and shows the
                // empty image.
                if (mNotesAdapter.getData().size() == 0) {
                    mDataBinding.ivNotesMore.setVisibility(View.VISIBLE);
                    mDataBinding.llNotesEdit.setVisibility(View.GONE);
                    mDataBinding.ivNotesAdd.setVisibility(View.VISIBLE);
                    mDataBinding.tvNotesSelectAll.setVisibility(View.GONE);
                    ((HomeActivity) mContext).flHomeControl.setVisibility(View.VISIBLE);
                    mDataBinding.ivNoData.setVisibility(View.VISIBLE);
                    mDataBinding.rvNotesList.setVisibility(View.GONE);
                    flag = 1;
                    mNotesAdapter.selectMode = flag;
                    mNotesAdapter.notifyDataSetChanged();
                    hasSelectAll = false;
                    mDataBinding.tvNotesSelectAll.setText(R.string.select_all_name);
                }
            }
        }
    }

    //关闭广播
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initView.
        mContext.unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        NotesBean notesBean = mNotesAdapter.getItem(position);
        // Stored on every row click; only the digest result reads it.
        tmpPos = position;
        if (view.getId() == R.id.ivNotesClickMore) {
            View popView = getLayoutInflater().inflate(R.layout.popup_notes, null, false);
            // Dims the screen to 0.4 while the popup is open; the dismiss listener restores it to
            // 1.
            InputUtil.setBackgroundAlpha(getActivity(), 0.4f);
            PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            ImageView editView = popView.findViewById(R.id.ivNotesEdit);
            ImageView deleteView = popView.findViewById(R.id.ivNotesDelete);
            //编辑
            editView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    // The bean to edit reaches AddNotesActivity through a static field, and the
                    // result comes back through request 100 like an add.
                    AddNotesActivity.addNotesBean = notesBean;
                    AddNotesActivity.addNotesBookBean = null;
                    startActivityForResult(new Intent(mContext, AddNotesActivity.class), 100);
                }
            });
            //删除
            deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    // Removes the row at the position captured when the popup opened, then saves
                    // the list.
                    mNotesAdapter.removeAt(position);
                    ToastUtils.showShort(R.string.delete_success);
                    //更新阅读笔记数据
                    NotesStorage.saveNotes(mNotesAdapter.getData());
                    if (mNotesAdapter.getData().size() == 0) {
                        mDataBinding.ivNoData.setVisibility(View.VISIBLE);
                        mDataBinding.rvNotesList.setVisibility(View.GONE);
                    }
                }
            });
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.showAsDropDown(view);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    InputUtil.setBackgroundAlpha(getActivity(), 1f);
                }
            });
        } else if (view.getId() == R.id.llNotes) {
            // Opening details is refused while flag is 2.
            if (flag == 2) {
                ToastUtils.showShort(R.string.edit_loading_tips1);
                return;
            }
            // The bean is passed through a static field, and request 300 reloads the list on
            // return.
            NotesDetailsActivity.notesDetailsBean = notesBean;
            startActivityForResult(new Intent(mContext, NotesDetailsActivity.class), 300);
        } else if (view.getId() == R.id.ivNotesSelector) {
            // Toggles the row and moves count by one. hasSelectAll becomes true only when count
            // equals the list size, for example 3 of 3.
            if (notesBean.isSelected()) {
                notesBean.setSelected(false);
                count--;
            } else {
                notesBean.setSelected(true);
                count++;
            }
            hasSelectAll = count == mNotesAdapter.getData().size();
            mDataBinding.tvNotesSelectAll.setText(hasSelectAll ? R.string.cancel_select_all_name : R.string.select_all_name);
            mDataBinding.tvNotesDelete.setText(getString(R.string.delete_name, count));
            mNotesAdapter.notifyItemChanged(position);
        } else if (view.getId() == R.id.ivNotesRecordBook) {//阅读感悟
            if (flag == 2) {
                ToastUtils.showShort(R.string.edit_loading_tips2);
                return;
            }
            // Only the total page count is passed; the entered digest returns through request 200
            // and is attached to the note at tmpPos.
            RecordDigestActivity.bookTotalPage = notesBean.getTotalPage();
            startActivityForResult(new Intent(mContext, RecordDigestActivity.class), 200);
        } else if (view.getId() == R.id.ivNotesRecordProcess) {//阅读进度
            if (flag == 2) {
                ToastUtils.showShort(R.string.edit_loading_tips3);
                return;
            }
            // For each entered page, a CountBean is appended from the old current page to the new
            // page with a timestamp. For example, current page 40 and input 60 records 40→60, sets
            // the current page to 60, redraws the row and saves.
            ProcessDialog processDialog = new ProcessDialog(mContext);
            processDialog.setListener(new ProcessDialog.PageInputListener() {
                @Override
                public void onPageInput(int page) {
                    List<NotesBean.CountBean> countBeanList = notesBean.getCountBeanList();
                    if (countBeanList == null || countBeanList.size() == 0) {
                        countBeanList = new ArrayList<>();
                    }
                    countBeanList.add(new NotesBean.CountBean(notesBean.getCurrentPage(), page, TimeUtils.date2String(new Date())));
                    notesBean.setCountBeanList(countBeanList);
                    notesBean.setCurrentPage(page);
                    mNotesAdapter.notifyItemChanged(position);
                    //更新阅读笔记数据
                    NotesStorage.saveNotes(mNotesAdapter.getData());
                    ToastUtils.showShort(R.string.read_process_update_success);
                }
            });
            processDialog.setItem(notesBean);
            processDialog.show();
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_notes;
    }
}
