/*
 * Shows one book's notes record, passed in through the static notesDetailsBean: cover, title,
 * author, source, date, reading progress, the number of progress records and the list of digests.
 * Taps on the icons open the digest editor, a page-input dialog, the progress history screen or a
 * more-options dialog, and a tap on a digest row opens a digest detail screen. Results come back
 * through onActivityResult, keyed by request codes 100 to 400. Each digest or progress change is
 * written into the matching entry of mNotesBeanList, and that whole list is then saved through
 * NotesStorage.saveNotes. Every change also sets RESULT_OK for the launching screen.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lphyydq.xs.R;

import flc.ast.BaseAc;
import flc.ast.adapter.DigestAdapter;
import flc.ast.bean.NotesBean;
import flc.ast.databinding.ActivityNotesDetailsBinding;
import flc.ast.dialog.NotesMoreDialog;
import flc.ast.dialog.ProcessDialog;
import flc.ast.util.NotesStorage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NotesDetailsActivity extends BaseAc<ActivityNotesDetailsBinding> {

    /**
     * Must be set by the launching code before this screen starts. initView reads it without a
     * null check, and the progress dialog changes this same object.
     */
    public static NotesBean notesDetailsBean;
    /**
     * Holds the full set of stored notes, not only this one. Each edit goes into the entry equal
     * to notesDetailsBean, and then the whole list is saved back.
     */
    public List<NotesBean> mNotesBeanList;
    private DigestAdapter mDigestAdapter;
    /**
     * Adapter position of the digest last opened in DigestDetailsActivity. The request 300 result
     * edits or removes the row at this position.
     */
    private int tmpPos;

    @Override
    public int onCreate() {
        return R.layout.activity_notes_details;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.titleBar);
        mNotesBeanList = new ArrayList<>();
        Glide.with(mContext).load(notesDetailsBean.getCoverPath()).into(mDataBinding.ivNotesDetailsCover);
        mDataBinding.tvNotesDetailsName.setText(notesDetailsBean.getName());
        mDataBinding.tvNotesDetailsAuthor.setText(getString(R.string.author_name2, notesDetailsBean.getAuthor()));
        if (TextUtils.isEmpty(notesDetailsBean.getSource())) {
            mDataBinding.tvNotesDetailsSource.setText(R.string.source_name2);
        } else {
            mDataBinding.tvNotesDetailsSource.setText(getString(R.string.source_name3, notesDetailsBean.getSource()));
        }
        mDataBinding.tvNotesDetailsDate.setText(notesDetailsBean.getDate());
        mDataBinding.tvNotesDetailsCurrentPage.setText("" + notesDetailsBean.getCurrentPage());
        mDataBinding.tvNotesDetailsTotalPage.setText("" + notesDetailsBean.getTotalPage());
        // The percent is rounded to a whole number. For example, current page 45 of 300 gives 0.15
        // × 100 = 15, and 1 of 3 gives 33.3, which shows as 33%.
        long percent = Math.round((double) notesDetailsBean.getCurrentPage() / notesDetailsBean.getTotalPage() * 100);
        mDataBinding.progressView.setProgressNum(percent, 500);
        mDataBinding.tvNotesDetailsPercent.setText(percent + "%");
        // A null list of progress records counts as zero.
        int recordCount = 0;
        if (notesDetailsBean.getCountBeanList() != null && notesDetailsBean.getCountBeanList().size() != 0) {
            recordCount = notesDetailsBean.getCountBeanList().size();
        }
        mDataBinding.tvNotesDetailsRecordCount.setText(getString(R.string.record_count_name, recordCount));
        mDataBinding.ivNotesDetailsBack.setOnClickListener(this);
        mDataBinding.ivNotesDetailsMore.setOnClickListener(this);
        mDataBinding.ivNotesDetailsRecordBook.setOnClickListener(this);
        mDataBinding.ivNotesDetailsRecordProgress.setOnClickListener(this);
        mDataBinding.ivNotesDetailsSeeMore.setOnClickListener(this);
        mDataBinding.ivNotesDetailsAddDigest.setOnClickListener(this);
        mDataBinding.rvDigest.setLayoutManager(new LinearLayoutManager(mContext));
        mDigestAdapter = new DigestAdapter();
        mDataBinding.rvDigest.setAdapter(mDigestAdapter);
        mDigestAdapter.setOnItemClickListener(this);
        // If the digest list is null or empty, the empty placeholder is shown instead of the
        // RecyclerView.
        if (notesDetailsBean.getDataBeanList() != null && notesDetailsBean.getDataBeanList().size() != 0) {
            mDataBinding.layoutEmptyDigest.setVisibility(View.GONE);
            mDataBinding.rvDigest.setVisibility(View.VISIBLE);
            mDigestAdapter.setList(notesDetailsBean.getDataBeanList());
        } else {
            mDataBinding.layoutEmptyDigest.setVisibility(View.VISIBLE);
            mDataBinding.rvDigest.setVisibility(View.GONE);
        }
        // The count is read from the adapter after setList, so it shows 0 in the empty case.
        mDataBinding.tvNotesDetailsDigestCount.setText(getString(R.string.digest_record_name2, mDigestAdapter.getData().size()));
    }

    @Override
    public void initData() {
        // Loads every stored note, so that later saves can write the whole set back with this
        // note's changes merged in.
        mNotesBeanList.addAll(NotesStorage.getNotes());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results change nothing.
        if (resultCode == RESULT_OK) {
            // Request 100 brings a new digest from RecordDigestActivity. The page defaults to 0 if
            // the extra is missing, and the digest is stamped with the current time.
            if (requestCode == 100) {
                int digestPage = data.getIntExtra("record_digest_page", 0);
                String content = data.getStringExtra("record_digest_content");
                String experience = data.getStringExtra("record_digest_experience");
                mDigestAdapter.addData(new NotesBean.DataBean(digestPage, content, experience, TimeUtils.date2String(new Date())));
                mDataBinding.layoutEmptyDigest.setVisibility(View.GONE);
                mDataBinding.rvDigest.setVisibility(View.VISIBLE);
                ToastUtils.showShort(R.string.add_digest_success);
                mDataBinding.tvNotesDetailsDigestCount.setText(getString(R.string.digest_record_name2, mDigestAdapter.getData().size()));
                // The stored entry is found by equals against notesDetailsBean and given the
                // adapter's list. If no entry matches, mNotesBeanList is unchanged, but it is
                // still saved.
                for (int i = 0; i < mNotesBeanList.size(); i++) {
                    if (mNotesBeanList.get(i).equals(notesDetailsBean)) {
                        mNotesBeanList.get(i).setDataBeanList(mDigestAdapter.getData());
                        break;
                    }
                }
                NotesStorage.saveNotes(mNotesBeanList);
                // Tells the launching screen that the data changed, without closing this one.
                setResult(RESULT_OK, new Intent());
            } else if (requestCode == 200) {
                // Request 200 means the notes record itself was modified. This screen only reports
                // it and closes with RESULT_OK instead of refreshing its own views.
                ToastUtils.showShort(R.string.modify_notes_success);
                setResult(RESULT_OK, new Intent());
                finish();
            } else if (requestCode == 300) {
                // Request 300 means the digest at tmpPos was either deleted or edited in
                // DigestDetailsActivity, and this flag says which.
                boolean hasDeleteDigest = data.getBooleanExtra("has_delete_digest", false);
                if (hasDeleteDigest) {
                    mDigestAdapter.removeAt(tmpPos);
                    // Removing the last digest switches the screen back to the empty placeholder.
                    if (mDigestAdapter.getData().size() == 0) {
                        mDataBinding.layoutEmptyDigest.setVisibility(View.VISIBLE);
                        mDataBinding.rvDigest.setVisibility(View.GONE);
                    }
                } else {
                    int digestPage = data.getIntExtra("record_digest_page", 0);
                    String content = data.getStringExtra("record_digest_content");
                    String experience = data.getStringExtra("record_digest_experience");
                    // An edit replaces the row in place and resets its timestamp to now.
                    mDigestAdapter.setData(tmpPos, new NotesBean.DataBean(digestPage, content, experience, TimeUtils.date2String(new Date())));
                }
                for (int i = 0; i < mNotesBeanList.size(); i++) {
                    if (mNotesBeanList.get(i).equals(notesDetailsBean)) {
                        mNotesBeanList.get(i).setDataBeanList(mDigestAdapter.getData());
                        break;
                    }
                }
                NotesStorage.saveNotes(mNotesBeanList);
                mDataBinding.tvNotesDetailsDigestCount.setText(getString(R.string.digest_record_name2, mDigestAdapter.getData().size()));
                setResult(RESULT_OK, new Intent());
            } else if (requestCode == 400) {
                // Request 400 brings back the remaining progress records from
                // ProgressDataActivity. That list replaces the records on both notesDetailsBean
                // and the stored entry.
                List<NotesBean.CountBean> progressDataList = (List<NotesBean.CountBean>) data.getSerializableExtra("progressDataList");
                notesDetailsBean.setCountBeanList(progressDataList);
                for (int i = 0; i < mNotesBeanList.size(); i++) {
                    if (mNotesBeanList.get(i).equals(notesDetailsBean)) {
                        mNotesBeanList.get(i).setCountBeanList(progressDataList);
                        break;
                    }
                }
                // The record count follows the size of the returned list.
                mDataBinding.tvNotesDetailsRecordCount.setText(getString(R.string.record_count_name, progressDataList.size()));
                NotesStorage.saveNotes(mNotesBeanList);
                setResult(RESULT_OK, new Intent());
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivNotesDetailsBack:
                finish();
                break;
            case R.id.ivNotesDetailsMore:
                NotesMoreDialog notesMoreDialog = new NotesMoreDialog(mContext);
                // The more-options dialog reports back through NotesDetailsListener, which is
                // given this activity.
                notesMoreDialog.setListener(new NotesDetailsListener(this));
                notesMoreDialog.show();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Handles taps on the record, add-digest, progress and see-more icons that reach this callback
     * rather than onClick.
     */
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // both entries open the digest editor
            case R.id.ivNotesDetailsRecordBook:
            case R.id.ivNotesDetailsAddDigest:
                // The editor checks the entered page against this total, so it must be set before
                // the editor starts.
                RecordDigestActivity.bookTotalPage = notesDetailsBean.getTotalPage();
                startActivityForResult(new Intent(mContext, RecordDigestActivity.class), 100);
                break;

            case R.id.ivNotesDetailsRecordProgress:
                ProcessDialog processDialog = new ProcessDialog(mContext);
                processDialog.setListener(new ProcessDialog.PageInputListener() {
                    @Override
                    public void onPageInput(int page) {
                        // Saves a progress record of the previous current page, the new page and
                        // the time, then makes the new page current.
                        List<NotesBean.CountBean> progressDataList = notesDetailsBean.getCountBeanList();
                        // A null or empty list is replaced with a new one so that add works. An
                        // existing non-empty list gets the record added to the same list object
                        // that notesDetailsBean already holds.
                        if (progressDataList == null || progressDataList.size() == 0) {
                            progressDataList = new ArrayList<>();
                        }
                        // For example, if the current page is 40 and the user enters 75, the
                        // record holds 40 and 75, and the current page becomes 75.
                        progressDataList.add(new NotesBean.CountBean(notesDetailsBean.getCurrentPage(), page, TimeUtils.date2String(new Date())));
                        // Both the stored entry and notesDetailsBean receive the new page and the
                        // new list before the save.
                        for (int i = 0; i < mNotesBeanList.size(); i++) {
                            if (mNotesBeanList.get(i).equals(notesDetailsBean)) {
                                mNotesBeanList.get(i).setCurrentPage(page);
                                mNotesBeanList.get(i).setCountBeanList(progressDataList);
                                break;
                            }
                        }
                        notesDetailsBean.setCurrentPage(page);
                        notesDetailsBean.setCountBeanList(progressDataList);
                        mDataBinding.tvNotesDetailsRecordCount.setText(getString(R.string.record_count_name, progressDataList.size()));
                        NotesStorage.saveNotes(mNotesBeanList);
                        ToastUtils.showShort(R.string.read_process_update_success);
                        setResult(RESULT_OK, new Intent());
                    }
                });
                // The dialog is given the current note before it is shown.
                processDialog.setItem(notesDetailsBean);
                processDialog.show();
                break;
            case R.id.ivNotesDetailsSeeMore:
                // The history screen works on this same object through its static field.
                ProgressDataActivity.progressDataBean = notesDetailsBean;
                startActivityForResult(new Intent(mContext, ProgressDataActivity.class), 400);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        NotesBean.DataBean digestBean = mDigestAdapter.getItem(position);
        // Remembered for request 300, which edits or removes this row when the detail screen
        // returns.
        tmpPos = position;
        DigestDetailsActivity.digestDetailsBean = digestBean;
        DigestDetailsActivity.digestDetailsTotalPage = notesDetailsBean.getTotalPage();
        startActivityForResult(new Intent(mContext, DigestDetailsActivity.class), 300);
    }
}
