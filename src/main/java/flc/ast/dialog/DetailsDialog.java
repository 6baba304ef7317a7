/*
 * Bottom sheet showing one book's cover, name, author, source and file facts, with actions to
 * share, add a record, edit or delete. setBook must be called before the view is built, because
 * initView reads the book's fields straight away. Share hands the book's file path to IntentUtil
 * and keeps the sheet open. The other three actions close the sheet and then call the matching
 * listener method, leaving the real work to the caller. Tapping outside also closes the sheet.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.lphyydq.xs.R;
import com.valtaza.novelcreator.lib.model.bean.Book;

import flc.ast.databinding.DialogDetailsBinding;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.IntentUtil;

public class DetailsDialog extends BaseSmartDialog<DialogDetailsBinding> implements View.OnClickListener {
    private Book currentBook;

    public DetailsDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_details;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        Glide.with(getContext()).load(currentBook.imgPath).into(mDataBinding.coverView);
        mDataBinding.bookName.setText(currentBook.name);
        mDataBinding.authorName.setText(getContext().getString(R.string.author_name2, currentBook.author));
        // A book with no short description shows the fixed source_name2 text; otherwise shortDesc
        // is formatted into source_name3.
        if (TextUtils.isEmpty(currentBook.shortDesc)){
            mDataBinding.sourceName.setText(R.string.source_name2);
        }else {
            mDataBinding.sourceName.setText(getContext().getString(R.string.source_name3, currentBook.shortDesc));
        }
        //文件信息
        mDataBinding.fileNameView.setText(FileUtils.getFileName(currentBook.filePath));
        // Name, size and folder are all derived from filePath: for /books/a.txt the name view
        // shows a.txt and the folder view shows the directory part.
        mDataBinding.fileSizeView.setText(FileUtils.getSize(currentBook.filePath));
        mDataBinding.filePathView.setText(FileUtils.getDirName(currentBook.filePath));
        // createTime is read as epoch milliseconds and formatted with the pattern held in the
        // date_name string.
        mDataBinding.createTimeView.setText(TimeUtils.millis2String(currentBook.createTime, getContext().getString(R.string.date_name)));
        mDataBinding.shareView.setOnClickListener(this);
        mDataBinding.addRecordView.setOnClickListener(this);
        mDataBinding.editView.setOnClickListener(this);
        mDataBinding.deleteView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvDetailsShare:
                IntentUtil.shareFile(getContext(), currentBook.filePath);
                break;
            case R.id.tvDetailsAddRecord:
                dismiss();
                if (listener != null) {
                    listener.onAddRecord();
                }
                break;
            case R.id.tvDetailsEdit:
                dismiss();
                if (listener != null) {
                    listener.onEdit();
                }
                break;
            case R.id.tvDetailsDelete:
                dismiss();
                if (listener != null) {
                    listener.onDelete();
                }
                break;
        }
    }

    public void setBook(Book book) {
        currentBook = book;
    }

    /**
     * May stay null; then add-record, edit and delete only close the sheet.
     */
    private DetailsListener listener;

    public void setListener(DetailsListener l) {
        listener = l;
    }

    public interface DetailsListener {
        void onAddRecord();

        void onEdit();

        void onDelete();
    }
}
