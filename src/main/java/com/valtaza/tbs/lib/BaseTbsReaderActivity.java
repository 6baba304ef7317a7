/*
 * Base activity that opens a local file in a TbsReaderView placed inside a container chosen by the
 * subclass. initView creates the reader and attaches it, and initData then opens the file, so the
 * view must exist before openFile runs. Subclasses give the container and the file path. The
 * reader is stopped in onDestroy.
 */
package com.valtaza.tbs.lib;

import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.tencent.smtt.sdk.TbsReaderView;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * 使用 TbsReaderView 在指定容器中打开本地文件的基类
 *
 * @param <DB> 页面的 ViewDataBinding
 */
public abstract class BaseTbsReaderActivity<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {
    /**
     * Log tag that takes the concrete subclass's simple name.
     */
    public String tag = this.getClass().getSimpleName();

    public TbsReaderView mTbsReaderView;

    @Override
    public void initView() {
        // The container is asked for before the reader is built, so subclasses must have their
        // layout bound by this point.
        ViewGroup tbsReaderRootView = getTbsReaderViewContainer();
        mTbsReaderView = new TbsReaderView(this, new TbsReaderView.ReaderCallback() {
            @Override
            public void onCallBackAction(Integer actionType, Object args, Object result) {
            }
        });
        mTbsReaderView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));
        // The reader fills the container in both directions through MATCH_PARENT layout params.
        tbsReaderRootView.addView(mTbsReaderView);
    }

    @NonNull
    public abstract ViewGroup getTbsReaderViewContainer();

    @Override
    public void initData() {
        // Uses mTbsReaderView set in initView; calling this before initView would hit a null
        // reader.
        openFile();
    }

    private void openFile() {
        String rootPath = PathUtils.getInternalAppCachePath();
        // Adds a trailing slash so the joined path reads as, for example,
        // "/data/.../cache/tbs/TbsReaderTemp/" and not ".../cachetbs/...".
        if (!rootPath.endsWith("/")) {
            rootPath += "/";
        }
        String tempPath = rootPath + "tbs/TbsReaderTemp/";
        // The result only goes to the log, and the file is opened whether or not the directory
        // could be created.
        boolean createTmpDirOk = FileUtils.createOrExistsDir(FileUtils.getFileByPath(tempPath));
        Log.d(tag, "createTmpDirOk = " + createTmpDirOk);
        String filePath = getOpenFilePath();
        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        bundle.putString("tempPath", tempPath);
        // preOpen is keyed on the file extension alone, for example "docx" for "a.docx", and its
        // result decides whether the reader opens anything.
        boolean hasPlugin = mTbsReaderView.preOpen(FileUtils.getFileExtension(filePath), false);
        Log.d(tag, "preOpen ret = " + hasPlugin);
        // When no plugin is reported for the extension, the method returns without showing
        // anything or telling the user.
        if (hasPlugin) {
            mTbsReaderView.openFile(bundle);
        }
    }

    /**
     * 获取文件路径
     */
    @NonNull
    public abstract String getOpenFilePath();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against the reader never having been built when the activity is destroyed before
        // initView.
        if (mTbsReaderView != null) {
            mTbsReaderView.onStop();
        }
    }
}
