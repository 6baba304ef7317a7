/*
 * Shows a storage dashboard: the device name, internal storage use as a percentage and byte
 * counts, and the total size and count of pictures, videos, audio and documents. Each category
 * loader queries its media, drops entries whose file no longer exists, sums the sizes, and writes
 * a number, a unit and a count into the bound views. Loading needs the manage-external-storage
 * permission. It runs after a grant, on every resume while the permission is held, and when the
 * fragment is shown again if nothing has loaded yet. Tapping a category opens FileManageActivity
 * with a type from 3 to 6, and an OK result carrying the same type reloads only that category.
 */
package flc.ast.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.StatFs;
import android.text.format.Formatter;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.lphyydq.xs.R;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.utils.MediaSelectUtil;

import flc.ast.activity.FileManageActivity;
import flc.ast.databinding.FragmentFileManageBinding;
import flc.ast.dialog.HeadDialog;
import flc.ast.util.NotesStorage;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.device.DeviceInfoUtil;
import stark.common.basic.device.StorageUtil;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class FileManageFragment extends BaseNoModelFragment<FragmentFileManageBinding> {

    /**
     * doBackground builds and filters the audio list, then emits it. accept totals the sizes and
     * fills the three audio views. An empty list gives a total of 0 and a count of 0.
     */
    private void getAudioData() {
        RxUtil.create(new RxUtil.Callback<List<AudioBean>>() {
            @Override
            public void accept(List<AudioBean> audioBeans) {
                // A long is used because one file can exceed the int range, and so can a sum of
                // many.
                long size = 0L;
                for (AudioBean audioBean : audioBeans) {
                    size += audioBean.getSize();
                }
                String strSize = Formatter.formatFileSize(mContext, size);
                // Split the formatted size into the number and its two-character unit
                String num = strSize.substring(0, strSize.length() - 2);
                String unit = strSize.substring(strSize.length() - 2);

                // For a formatted string such as "12.3 MB", num is "12.3 " with its trailing space
                // and unit is "MB". For "512 B", num is "512" and unit is " B".
                mDataBinding.tvAudioSize.setText(num);
                mDataBinding.tvAudioUnit.setText(unit);
                mDataBinding.tvAudioCount.setText(getString(R.string.audio_count_name, audioBeans.size()));
            }

            @Override
            public void doBackground(ObservableEmitter<List<AudioBean>> emitter) {
                List<AudioBean> audioBeans = MediaLoader.loadAudio();
                // Removing at i shifts the next entry into slot i, so i is stepped back to avoid
                // skipping it. Only entries whose file exists stay in the list.
                for (int i = 0; i < audioBeans.size(); i++) {
                    if (!FileUtils.isFileExists(audioBeans.get(i).getPath())) {
                        audioBeans.remove(i);
                        i--;
                    }
                }
                emitter.onNext(audioBeans);
            }
        });
    }

    /**
     * The MIME types cover plain text, PDF, and the legacy and OpenXML Word, Excel and PowerPoint
     * formats. They are passed to MediaLoader.loadDoc, so only documents of these types are
     * counted.
     */
    private void getDocumentsData() {
        List<String> docTypes = new ArrayList<>();
        docTypes.add("text/plain");
        docTypes.add("application/pdf");
        docTypes.add("application/msword");
        docTypes.add("application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        docTypes.add("application/vnd.ms-excel");
        docTypes.add("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        docTypes.add("application/vnd.ms-powerpoint");
        docTypes.add("application/vnd.openxmlformats-officedocument.presentationml.presentation");
        RxUtil.create(new RxUtil.Callback<List<MediaInfo>>() {
            @Override
            public void accept(List<MediaInfo> mediaInfos) {
                // Document sizes are summed and split into number and unit in the same way as the
                // audio total.
                long size = 0L;
                for (MediaInfo mediaInfo : mediaInfos) {
                    size += mediaInfo.getSize();
                }
                String strSize = Formatter.formatFileSize(mContext, size);
                String num = strSize.substring(0, strSize.length() - 2);
                String unit = strSize.substring(strSize.length() - 2);

                mDataBinding.tvDocumentsSize.setText(num);
                mDataBinding.tvDocumentsUnit.setText(unit);
                mDataBinding.tvDocumentsCount.setText(getString(R.string.documents_count_name, mediaInfos.size()));
            }

            @Override
            public void doBackground(ObservableEmitter<List<MediaInfo>> emitter) {
                List<MediaInfo> mediaInfos = MediaLoader.loadDoc(docTypes);
                // The same step-back removal as the audio loader keeps only documents whose path
                // still exists on disk.
                for (int i = 0; i < mediaInfos.size(); i++) {
                    if (!FileUtils.isFileExists(mediaInfos.get(i).getPath())) {
                        mediaInfos.remove(i);
                        i--;
                    }
                }
                emitter.onNext(mediaInfos);
            }
        });
    }

    /**
     * Set to true once a full load of all four categories has started, either after a grant or on
     * resume. initView resets it to false. onHiddenChanged reloads only while it is false, so
     * showing the fragment again does not repeat a load that has already run.
     */
    private boolean hasData;

    private void getPermissionData() {
        // Asks for the manage-external-storage permission with an explanatory message. Only the
        // granted path is handled: the four category loaders start only after a grant, and a
        // denial leaves the counters as they are.
        StkPermissionHelper.reqManageExternalStoragePermission().reqPermissionDesc(getString(R.string.get_permission_tips1)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                hasData = true;
                getPicData();
                getVideoData();
                getAudioData();
                getDocumentsData();
            }
        }).request();
    }

    /**
     * Loads media of type 1 through MediaSelectUtil, keeps entries whose file exists, and fills
     * the picture size, unit and count views.
     */
    private void getPicData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {

            @Override
            public void accept(List<SelectMediaEntity> selectMediaEntities) {
                long size = 0L;
                for (SelectMediaEntity mediaEntity : selectMediaEntities) {
                    size += mediaEntity.getSize();
                }
                String strSize = Formatter.formatFileSize(mContext, size);
                String num = strSize.substring(0, strSize.length() - 2);
                String unit = strSize.substring(strSize.length() - 2);

                mDataBinding.tvPicSize.setText(num);
                mDataBinding.tvPicUnit.setText(unit);
                mDataBinding.tvPicCount.setText(getString(R.string.pic_count_name, selectMediaEntities.size()));
            }

            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> selectMediaEntityList = MediaSelectUtil.loadMedia(mContext, 1);
                for (int i = 0; i < selectMediaEntityList.size(); i++) {
                    if (!FileUtils.isFileExists(selectMediaEntityList.get(i).getPath())) {
                        selectMediaEntityList.remove(i);
                        i--;
                    }
                }
                emitter.onNext(selectMediaEntityList);
            }
        });
    }

    /**
     * This matches getPicData except that it requests media type 2 and writes to the video views.
     */
    private void getVideoData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {

            @Override
            public void accept(List<SelectMediaEntity> selectMediaEntities) {
                long size = 0L;
                for (SelectMediaEntity mediaEntity : selectMediaEntities) {
                    size += mediaEntity.getSize();
                }
                String strSize = Formatter.formatFileSize(mContext, size);
                String num = strSize.substring(0, strSize.length() - 2);
                String unit = strSize.substring(strSize.length() - 2);

                mDataBinding.tvVideoSize.setText(num);
                mDataBinding.tvVideoUnit.setText(unit);
                mDataBinding.tvVideoCount.setText(getString(R.string.video_count_name, selectMediaEntities.size()));
            }

            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> selectMediaEntityList = MediaSelectUtil.loadMedia(mContext, 2);
                for (int i = 0; i < selectMediaEntityList.size(); i++) {
                    if (!FileUtils.isFileExists(selectMediaEntityList.get(i).getPath())) {
                        selectMediaEntityList.remove(i);
                        i--;
                    }
                }
                emitter.onNext(selectMediaEntityList);
            }
        });
    }

    /**
     * The category type is handed over through a static field on FileManageActivity, not through
     * the Intent, so it must be set before the activity starts. Request code 100 is the value
     * onActivityResult checks for.
     */
    private void jumpFileManageActivity(int index) {
        FileManageActivity.fileManageType = index;
        startActivityForResult(new Intent(mContext, FileManageActivity.class), 100);
    }

    /**
     * Gender 1 and 2 choose between the two avatar drawables. Any other stored value leaves the
     * current image unchanged.
     */
    private void setHeadControl() {
        switch (NotesStorage.getGender()) {
            case 1:
                mDataBinding.ivHead.setImageResource(R.drawable.atouxiangnan);
                break;
            case 2:
                mDataBinding.ivHead.setImageResource(R.drawable.atouxiangnv);
                break;
        }
    }

    @Override
    public void initData() {
        // The data load starts from the permission request. If the permission is already held,
        // onResume also loads, so the categories may be queried twice.
        getPermissionData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        hasData = false;
        setHeadControl();

        mDataBinding.tvDeviceName.setText(DeviceInfoUtil.getDeviceDevice());

        StatFs memoryFs = StorageUtil.getInternalMemory();
        // Usage comes from block counts. For example, 1,000 blocks of 4,096 bytes with 250 blocks
        // available gives 750 used blocks, 3,072,000 used bytes, and a rounded progress of 75.
        long totalBytes = memoryFs.getBlockCountLong() * memoryFs.getBlockSizeLong();
        long usedBlocks = memoryFs.getBlockCountLong() - memoryFs.getAvailableBlocksLong();
        long usedBytes = usedBlocks * memoryFs.getBlockSizeLong();
        long currProg = Math.round((double) usedBytes / totalBytes * 100);

        // The progress bar receives the percentage and a second argument of 500. The text view
        // shows the same rounded percentage with no percent sign.
        mDataBinding.memoryProgress.setProgressNum(currProg, 500);
        mDataBinding.tvMemoryPercent.setText("" + currProg);
        // The used bytes are formatted here, while the total text comes from
        // StorageUtil.getTotalMemorySize for the same StatFs.
        mDataBinding.tvMemory.setText(getString(R.string.memory_name, Formatter.formatFileSize(mContext, usedBytes), StorageUtil.getTotalMemorySize(mContext, memoryFs)));

        mDataBinding.ivHead.setOnClickListener(this);
        mDataBinding.flFileManagePic.setOnClickListener(this);
        mDataBinding.flFileManageVideo.setOnClickListener(this);
        mDataBinding.flFileManageAudio.setOnClickListener(this);
        mDataBinding.flFileManageDocuments.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the FileManageActivity request with code 100 and RESULT_OK are
        // handled. The returned fileType uses the same values 3 to 6 that jumpFileManageActivity
        // sent. A type outside that range, including the default of 0, refreshes nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            int fileType = data.getIntExtra("fileType", 0);
            switch (fileType) {
                case 3:
                    getPicData();
                    break;
                case 4:
                    getVideoData();
                    break;
                case 5:
                    getAudioData();
                    break;
                case 6:
                    getDocumentsData();
                    break;
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        // The avatar click is checked before the permission test, so the avatar dialog works
        // without storage access. The dialog calls setHeadControl back so the new choice shows at
        // once.
        if (v.getId() == R.id.ivHead) {
            HeadDialog headDialog = new HeadDialog(mContext);
            headDialog.setListener(this::setHeadControl);
            headDialog.show();
            return;
        }
        // Without the permission, a category tap re-requests it instead of opening the file
        // manager.
        if (!StkPermissionHelper.hasGrantManageExternalStoragePermission(mContext)) {
            getPermissionData();
            return;
        }

        // Each category tile maps to the type that onActivityResult later uses to refresh that
        // category.
        switch (v.getId()) {
            case R.id.flFileManagePic:
                jumpFileManageActivity(3);
                break;
            case R.id.flFileManageVideo:
                jumpFileManageActivity(4);
                break;
            case R.id.flFileManageAudio:
                jumpFileManageActivity(5);
                break;
            case R.id.flFileManageDocuments:
                jumpFileManageActivity(6);
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_file_manage;
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible, the avatar is always refreshed because it may have changed
        // elsewhere. The data is reloaded only if the permission is held and no load has happened
        // since initView.
        if (!hidden) {
            setHeadControl();
            if (StkPermissionHelper.hasGrantManageExternalStoragePermission(mContext) && !hasData) {
                getPicData();
                getVideoData();
                getAudioData();
                getDocumentsData();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume with the permission held reloads all four categories, so files changed
        // outside the app are reflected. It also marks the data as loaded.
        if (StkPermissionHelper.hasGrantManageExternalStoragePermission(mContext)) {
            hasData = true;
            getPicData();
            getVideoData();
            getAudioData();
            getDocumentsData();
        }
    }
}
