package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.q0;
import com.blankj.utilcode.util.r;
import com.lphyydq.xs.R;

import flc.ast.databinding.DialogFileInformationBinding;

import java.io.File;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Bottom sheet listing the name, size, path and last-modified time of one file. setCurrentFile
 * must be called before the dialog is shown.
 */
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
        mDataBinding.nameView.setText(r.j(fileInformationPath));
        mDataBinding.sizeView.setText(r.g(fileInformationPath));
        mDataBinding.pathView.setText(r.l(fileInformationPath));
        File file = r.h(fileInformationPath);
        // If no File is obtained, -1 is passed as the time instead of lastModified().
        mDataBinding.timeView.setText(q0.e(file == null ? -1L : file.lastModified(), getContext().getString(R.string.date_name)));
    }

    public void setCurrentFile(String path) {
        fileInformationPath = path;
    }
}
