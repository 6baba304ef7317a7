/*
 * Shows a document file inside an embedded reader view, with its name and path supplied through
 * static fields set before launch. initView adds the reader view to a container and fills it.
 * initData asks the reader whether it can handle the file's extension and only then opens the
 * file, with a temp folder under the app cache. onDestroy stops the reader.
 */
package flc.ast.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.lphyydq.xs.R;
import com.tencent.smtt.sdk.TbsReaderView;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityWordDetailsBinding;

public class WordDetailsActivity extends BaseAc<ActivityWordDetailsBinding> {

    public static String wordDetailsName;
    public static String wordDetailsPath;

    private TbsReaderView mTbsReaderView;

    @Override
    public int onCreate() {
        return R.layout.activity_word_details;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);

        mDataBinding.tvWordDetailsName.setText(wordDetailsName);
        mTbsReaderView = new TbsReaderView(mContext, new TbsReaderView.ReaderCallback() {
            @Override
            public void onCallBackAction(Integer actionType, Object args, Object result) {

            }
        });
        mTbsReaderView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mDataBinding.flWordDetailsContainer.addView(mTbsReaderView);

        mDataBinding.ivWordDetailsBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // A trailing slash is added when missing: "/x/cache" becomes "/x/cache/" and the temp
        // folder "/x/cache/tbs/TbsReaderTemp/".
        String cachePath = PathUtils.getInternalAppCachePath();
        if (!cachePath.endsWith("/")) {
            cachePath = cachePath + "/";
        }
        String tbsReaderTemp = cachePath + "tbs/TbsReaderTemp/";
        Bundle bundle = new Bundle();
        bundle.putString("filePath", wordDetailsPath);
        bundle.putString("tempPath", tbsReaderTemp);
        // preOpen gets the extension without its dot, such as "docx"; the file opens only when it
        // returns true, otherwise the container stays empty.
        boolean result = mTbsReaderView.preOpen(FileUtils.getFileExtension(wordDetailsPath), false);
        Log.e("WordDetailsActivity", "ret:" + result);
        if (result) {
            mTbsReaderView.openFile(bundle);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivWordDetailsBack) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that comes before initView has created the view.
        if (mTbsReaderView != null) {
            mTbsReaderView.onStop();
        }
    }
}
