/*
 * Bottom sheet listing a file's name, size, folder and last-modified time, all derived from a
 * single path passed through setCurrentFile. That call must come before the view is built, since
 * initView reads the path directly. Tapping outside closes the sheet.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lphyydq.xs.R;

import flc.ast.databinding.DialogFileInformationBinding;

import java.io.File;

import stark.common.basic.base.BaseSmartDialog;

public class FileInformationDialog extends BaseSmartDialog<DialogFileInformationBinding> {
    private String fileInformationPath;
    public FileInformationDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_file_information;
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
        mDataBinding.nameView.setText(FileUtils.getFileName(fileInformationPath));
        mDataBinding.sizeView.setText(FileUtils.getSize(fileInformationPath));
        mDataBinding.pathView.setText(FileUtils.getDirName(fileInformationPath));
        File file = FileUtils.getFileByPath(fileInformationPath);
        // When FileUtils yields no File, -1 is formatted as the time instead of calling
        // lastModified; lastModified itself returns 0 for a path that does not exist.
        mDataBinding.timeView.setText(TimeUtils.millis2String(file == null ? -1L : file.lastModified(), getContext().getString(R.string.date_name)));
    }

    public void setCurrentFile(String path) {
        fileInformationPath = path;
    }
}
