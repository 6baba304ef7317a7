/*
 * Shows one category of the device's files (pictures, videos, audio or documents, chosen by the
 * static fileManageType as 3, 4, 5 or 6 before launch) and lets the user open, select and delete
 * entries. initData builds the adapter for that type and starts a load through RxUtil:
 * doBackground drops entries whose file no longer exists and emits the list, and accept fills the
 * list view and closes the loading dialog. Pictures and videos are grouped by day into
 * PhoneAlbumBean headers with child items, and their selection is kept in the shared
 * SelectionManager, whose listener updates the delete and select-all labels. Audio and documents
 * instead keep a selected flag on each item and count selections in totalIndex. flag switches
 * between view mode (1), where a tap opens the file, and edit mode (2), where a tap toggles
 * selection; startDelete removes selected files through the ContentResolver, prunes the list and
 * returns the type as a result extra.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lphyydq.xs.R;
import com.valtaza.novelreader.ReaderStarter;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.utils.MediaQueryUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.AlbumChildAdapter;
import flc.ast.adapter.AudioAdapter;
import flc.ast.adapter.DocumentsAdapter;
import flc.ast.adapter.PhoneAlbumAdapter;
import flc.ast.bean.PhoneAlbumBean;
import flc.ast.databinding.ActivityFileManageBinding;
import flc.ast.dialog.FileInformationDialog;
import flc.ast.util.AlbumDataHolder;
import flc.ast.util.AlbumSortComparator;
import flc.ast.util.SelectionManager;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.MimeUtils;
import stark.common.basic.utils.RxUtil;

/**
 * 文件管理页面(视频，图片，音频，文档)
 */

public class FileManageActivity extends BaseAc<ActivityFileManageBinding> {

    //1：查看模式，2：编辑模式
    private int flag;
    //图片，视频文件展示
    private PhoneAlbumAdapter mPhoneAlbumAdapter;
    //音频文件展示
    private AudioAdapter mAudioAdapter;
    //文档文件展示
    private DocumentsAdapter mDocumentsAdapter;
    //是否全选
    private boolean hasSelectAll;
    //已经选择数量(这里主要用于音频和文档)
    private int totalIndex;
    //选择管理
    private SelectionManager mInstance;
    //图片-视频-文件处理监听
    private SelectionManager.DataChangeListener iDataChangeListener = new SelectionManager.DataChangeListener() {
        // Called by SelectionManager with the number of selected picture or video items, so the
        // delete label and the select-all label follow that number without this activity counting
        // anything itself.
        @Override
        public void onSelectedCountChanged(int count) {
            mDataBinding.tvFileManageDelete.setText(getString(R.string.delete_name, count));
            // For pictures and videos totalIndex holds the total number of child items (set by
            // getTotalCount), not a selection count, so equality means every child is selected.
            // For example, with 8 children across all groups a count of 8 sets hasSelectAll true
            // and the label offers to cancel; a count of 7 sets it false.
            hasSelectAll = count == totalIndex;
            mDataBinding.tvFileManageSelectAll.setText(hasSelectAll ? R.string.cancel_select_all_name : R.string.select_all_name);
        }
    };
    //全局管理类型
    public static int fileManageType;

    /**
     * Supplies the layout resource for this screen, the one bound as ActivityFileManageBinding.
     */
    @Override
    public int onCreate() {
        return R.layout.activity_file_manage;
    }

    /**
     * Only resets state and wires the toolbar clicks; adapters are built later in initData, which
     * copies flag into each adapter's selectMode, so flag must already be 1 (view mode) by then.
     */
    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1);
        //当前查看模式
        flag = 1;
        //是否全选
        hasSelectAll = false;
        //已选数量
        totalIndex = 0;
        //设置点击事件
        mDataBinding.ivFileManageBack.setOnClickListener(this);
        // onClick handles back, edit, cancel and select-all itself; the delete label matches none
        // of its cases and goes to super.onClick, while the delete case itself sits in
        // onClickCallback.
        mDataBinding.ivFileManageEdit.setOnClickListener(this);
        mDataBinding.tvFileManageSelectAll.setOnClickListener(this);
        mDataBinding.tvFileManageCancel.setOnClickListener(this);
        mDataBinding.tvFileManageDelete.setOnClickListener(this);
    }

    /**
     * 获取图片信息
     */
    private void getPicData() {
        // doBackground builds the grouped list and emits it once; accept then updates the views
        // with that list.
        RxUtil.create(new RxUtil.Callback<List<PhoneAlbumBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<PhoneAlbumBean>> emitter) {
                //数据处理
                AlbumDataHolder instance = AlbumDataHolder.getInstance();
                // The holder's shared list is reused as the result, so it is emptied first;
                // without this a reload would append a second copy of every group.
                instance.albumList.clear();

                ArrayList<SelectMediaEntity> entityArrayList = (ArrayList<SelectMediaEntity>) MediaQueryUtil.queryMedia(Utils.getApp(), 1);
                for (int i = 0; i < entityArrayList.size(); i++) {
                    if (!FileUtils.isFileExists(entityArrayList.get(i).getPath())) {
                        // Removing while walking forward by index shifts the next entry into slot
                        // i, so i is stepped back to check that slot again. For example, removing
                        // index 2 of 5 moves the old index 3 to index 2. Only entries whose file
                        // exists are kept.
                        entityArrayList.remove(i);
                        i--;
                    }
                }

                // Maps a day string to the list of that day's items, so each key becomes one group
                // header.
                HashMap<String, List<PhoneAlbumBean.ClassBean>> bucketMap = new HashMap<>();
                for (SelectMediaEntity entity : entityArrayList) {
                    List<PhoneAlbumBean.ClassBean> imageList;
                    // dateAdded is in seconds and millis2String takes milliseconds, hence the
                    // multiplication by 1000; items added at any time on the same calendar day
                    // produce the same key and land in one group.
                    String key = TimeUtils.millis2String(entity.getDateAdded() * 1000L, "yyyy/MM/dd");
                    // The first item of a day creates and registers its list; later items of that
                    // day append to the same list object the map already holds, so no put is
                    // needed for them.
                    if (bucketMap.containsKey(key)) {
                        imageList = bucketMap.get(key);
                    } else {
                        imageList = new ArrayList<>();
                        bucketMap.put(key, imageList);
                    }
                    imageList.add(new PhoneAlbumBean.ClassBean(entity.getMediaName(), entity.getPath(), entity.getUri(), entity.getDuration(), entity.getSize(), entity.getDateAdded()));
                }
                // HashMap iteration order is not defined, so groups are added here in arbitrary
                // order; the sort that follows orders them with AlbumSortComparator.
                for (String key : bucketMap.keySet()) {
                    List<PhoneAlbumBean.ClassBean> imageList = bucketMap.get(key);
                    instance.albumList.add(new PhoneAlbumBean(key, imageList));
                }

                //根据时间进行排序
                Collections.sort(instance.albumList, new AlbumSortComparator());
                //返回数据
                emitter.onNext(instance.albumList);
            }

            @Override
            public void accept(List<PhoneAlbumBean> list) {
                // An empty or null result shows the placeholder and hides the list. The adapter
                // still receives the list either way, so an empty load clears any earlier rows,
                // and getTotalCount must run after setList because it counts the adapter's data.
                if (list == null || list.size() == 0) {
                    mDataBinding.llFileManageEmpty.setVisibility(View.VISIBLE);
                    mDataBinding.rvFileManageList.setVisibility(View.GONE);
                } else {
                    mDataBinding.llFileManageEmpty.setVisibility(View.GONE);
                    mDataBinding.rvFileManageList.setVisibility(View.VISIBLE);
                }

                //获取数据
                mPhoneAlbumAdapter.setList(list);
                //统计图片总数
                getTotalCount();
                //取消弹窗
                dismissDialog();
            }
        });
    }

    /**
     * 获取视频信息
     */
    private void getVideoData() {
        // Same filtering, grouping and sorting as getPicData, with a different query argument;
        // both write into the single AlbumDataHolder list, so whichever load ran last owns its
        // contents.
        RxUtil.create(new RxUtil.Callback<List<PhoneAlbumBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<PhoneAlbumBean>> emitter) {
                //数据处理
                AlbumDataHolder instance = AlbumDataHolder.getInstance();
                instance.albumList.clear();

                ArrayList<SelectMediaEntity> entityArrayList = (ArrayList<SelectMediaEntity>) MediaQueryUtil.queryMedia(Utils.getApp(), 2);
                for (int i = 0; i < entityArrayList.size(); i++) {
                    if (!FileUtils.isFileExists(entityArrayList.get(i).getPath())) {
                        // As in getPicData, stepping i back after a removal rechecks the slot the
                        // next entry slid into, so no entry is skipped.
                        entityArrayList.remove(i);
                        i--;
                    }
                }

                HashMap<String, List<PhoneAlbumBean.ClassBean>> bucketMap = new HashMap<>();
                for (SelectMediaEntity entity : entityArrayList) {
                    List<PhoneAlbumBean.ClassBean> imageList;
                    // Same day key as for pictures: seconds are turned into milliseconds and
                    // formatted to the calendar day.
                    String key = TimeUtils.millis2String(entity.getDateAdded() * 1000L, "yyyy/MM/dd");
                    if (bucketMap.containsKey(key)) {
                        imageList = bucketMap.get(key);
                    } else {
                        imageList = new ArrayList<>();
                        bucketMap.put(key, imageList);
                    }
                    imageList.add(new PhoneAlbumBean.ClassBean(entity.getMediaName(), entity.getPath(), entity.getUri(), entity.getDuration(), entity.getSize(), entity.getDateAdded()));
                }
                // Groups come out of the map in arbitrary order and rely on the sort below for
                // their final order.
                for (String key : bucketMap.keySet()) {
                    List<PhoneAlbumBean.ClassBean> imageList = bucketMap.get(key);
                    instance.albumList.add(new PhoneAlbumBean(key, imageList));
                }

                //根据时间进行排序
                Collections.sort(instance.albumList, new AlbumSortComparator());
                //返回数据
                emitter.onNext(instance.albumList);
            }

            @Override
            public void accept(List<PhoneAlbumBean> list) {
                // Same view switching as for pictures; getTotalCount runs after setList so
                // totalIndex matches the new rows.
                if (list == null || list.size() == 0) {
                    mDataBinding.llFileManageEmpty.setVisibility(View.VISIBLE);
                    mDataBinding.rvFileManageList.setVisibility(View.GONE);
                } else {
                    mDataBinding.llFileManageEmpty.setVisibility(View.GONE);
                    mDataBinding.rvFileManageList.setVisibility(View.VISIBLE);
                }
                //获取数据
                mPhoneAlbumAdapter.setList(list);
                //统计视频总数
                getTotalCount();
                //取消弹窗
                dismissDialog();
            }
        });
    }


    /**
     * 获取音频文件信息
     */
    private void getAudioData() {
        // Loads audio through MediaLoader.loadAudio and only filters it; unlike the album loaders
        // there is no grouping or sorting here.
        RxUtil.create(new RxUtil.Callback<List<AudioBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<AudioBean>> emitter) {
                List<AudioBean> list = MediaLoader.loadAudio();
                //处理无效文件
                for (int i = 0; i < list.size(); i++) {
                    if (!FileUtils.isFileExists(list.get(i).getPath())) {
                        // Removing at i and stepping back keeps the following entry, now at index
                        // i, from being skipped.
                        list.remove(i);
                        --i;
                    }
                }
                emitter.onNext(list);
            }

            @Override
            public void accept(List<AudioBean> list) {
                // On an empty result the adapter is not given the list, so only the placeholder
                // and list visibility change.
                if (list == null || list.size() == 0) {
                    mDataBinding.llFileManageEmpty.setVisibility(View.VISIBLE);
                    mDataBinding.rvFileManageList.setVisibility(View.GONE);
                } else {
                    mDataBinding.llFileManageEmpty.setVisibility(View.GONE);
                    mDataBinding.rvFileManageList.setVisibility(View.VISIBLE);
                    //获取数据
                    mAudioAdapter.setList(list);
                }

                //取消弹窗
                dismissDialog();
            }
        });
    }

    /**
     * 获取文档信息
     */
    private void getDocumentsData() {
        // The MIME types handed to MediaLoader.loadDoc: plain text, PDF, and the older and newer
        // word-processing, spreadsheet and presentation formats.
        List<String> mimeTypeList = new ArrayList<>();
        mimeTypeList.add("text/plain");
        mimeTypeList.add("application/pdf");
        mimeTypeList.add("application/msword");
        mimeTypeList.add("application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        mimeTypeList.add("application/vnd.ms-excel");
        mimeTypeList.add("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        mimeTypeList.add("application/vnd.ms-powerpoint");
        mimeTypeList.add("application/vnd.openxmlformats-officedocument.presentationml.presentation");

        // mimeTypeList is built on the calling thread and captured by the anonymous callback,
        // which is why it is never reassigned.
        RxUtil.create(new RxUtil.Callback<List<MediaInfo>>() {
            @Override
            public void doBackground(ObservableEmitter<List<MediaInfo>> emitter) {
                List<MediaInfo> docLib = MediaLoader.loadDoc(mimeTypeList);
                //处理无效文件
                for (int i = 0; i < docLib.size(); i++) {
                    if (!FileUtils.isFileExists(docLib.get(i).getPath())) {
                        // Same back-step after removal as in the other loaders.
                        docLib.remove(i);
                        --i;
                    }

                }
                emitter.onNext(docLib);
            }

            @Override
            public void accept(List<MediaInfo> list) {
                // As with audio, the adapter only receives a non-empty list; an empty result just
                // shows the placeholder.
                if (list == null || list.size() == 0) {
                    mDataBinding.llFileManageEmpty.setVisibility(View.VISIBLE);
                    mDataBinding.rvFileManageList.setVisibility(View.GONE);
                } else {
                    mDataBinding.llFileManageEmpty.setVisibility(View.GONE);
                    mDataBinding.rvFileManageList.setVisibility(View.VISIBLE);
                    //获取数据
                    mDocumentsAdapter.setList(list);
                }

                //取消弹窗
                dismissDialog();
            }
        });
    }

    @Override
    public void initData() {
        // The loading dialog is shown before any load starts; each load's accept closes it.
        showDialog(getString(R.string.get_data_loading));

        // Each case sets the title, builds a vertical list with its own adapter and starts its
        // load; only the adapter for the current type is ever created, the others stay null.
        switch (fileManageType) {
            case 3:
                mDataBinding.tvFileManageTitle.setText(R.string.pic_manage_title);
                // The SelectionManager comes from getInstance and is shared beyond this screen;
                // the listener registered here is detached again in onDestroy.
                mInstance = SelectionManager.getInstance();
                mInstance.setDataChangeListener(iDataChangeListener);
                mDataBinding.rvFileManageList.setLayoutManager(new LinearLayoutManager(mContext));
                mPhoneAlbumAdapter = new PhoneAlbumAdapter();
                mDataBinding.rvFileManageList.setAdapter(mPhoneAlbumAdapter);
                mPhoneAlbumAdapter.selectMode = flag;
                // onItemClickCallback acts on a PhoneAlbumAdapter click only when the view is
                // ivPhoneAlbumSelector, so other taps on a header change nothing there.
                mPhoneAlbumAdapter.addChildClickViewIds(R.id.ivPhoneAlbumSelector);
                mPhoneAlbumAdapter.setOnItemClickListener(this);
                mPhoneAlbumAdapter.setOnItemChildClickListener(this);
                getPicData();
                break;
            case 4:
                // Same set-up as pictures apart from the title and the video load.
                mDataBinding.tvFileManageTitle.setText(R.string.video_manage_title);
                mInstance = SelectionManager.getInstance();
                mInstance.setDataChangeListener(iDataChangeListener);
                mDataBinding.rvFileManageList.setLayoutManager(new LinearLayoutManager(mContext));
                mPhoneAlbumAdapter = new PhoneAlbumAdapter();
                mDataBinding.rvFileManageList.setAdapter(mPhoneAlbumAdapter);
                mPhoneAlbumAdapter.selectMode = flag;
                mPhoneAlbumAdapter.addChildClickViewIds(R.id.ivPhoneAlbumSelector);
                mPhoneAlbumAdapter.setOnItemClickListener(this);
                mPhoneAlbumAdapter.setOnItemChildClickListener(this);
                getVideoData();
                break;
            case 5:
                mDataBinding.tvFileManageTitle.setText(R.string.audio_manage_title);
                // Audio and documents have no selection listener, so the delete label is set here
                // directly with totalIndex, which initView left at 0.
                mDataBinding.tvFileManageDelete.setText(getString(R.string.delete_name, totalIndex));
                mDataBinding.rvFileManageList.setLayoutManager(new LinearLayoutManager(mContext));
                mAudioAdapter = new AudioAdapter();
                mDataBinding.rvFileManageList.setAdapter(mAudioAdapter);
                mAudioAdapter.selectMode = flag;
                // The row and its details icon are the child-click targets; no item click listener
                // is set for audio, so these two ids are what onItemClickCallback switches on.
                mAudioAdapter.addChildClickViewIds(R.id.llAudio, R.id.ivAudioDetails);
                mAudioAdapter.setOnItemChildClickListener(this);
                getAudioData();
                break;
            case 6:
                mDataBinding.tvFileManageTitle.setText(R.string.documents_manage_title);
                // Same as audio: the delete label starts at the zero count from initView.
                mDataBinding.tvFileManageDelete.setText(getString(R.string.delete_name, totalIndex));
                mDataBinding.rvFileManageList.setLayoutManager(new LinearLayoutManager(mContext));
                mDocumentsAdapter = new DocumentsAdapter();
                mDataBinding.rvFileManageList.setAdapter(mDocumentsAdapter);
                mDocumentsAdapter.selectMode = flag;
                // The document row and its details icon are the only click targets, matched by id
                // in onItemClickCallback.
                mDocumentsAdapter.addChildClickViewIds(R.id.llDocuments, R.id.ivDocumentsDetails);
                mDocumentsAdapter.setOnItemChildClickListener(this);
                getDocumentsData();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The SelectionManager is shared, so its selection and listener are cleared here; the
        // anonymous listener holds this activity, and leaving it set would keep reaching a
        // finished screen while the next screen would start with stale selections. mInstance stays
        // null for audio and documents.
        super.onDestroy();
        if (mInstance != null) {
            mInstance.selectedList.clear();
            mInstance.setDataChangeListener(null);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivFileManageBack://返回键
                finish();
                break;
            case R.id.ivFileManageEdit://切换为编辑功能
                // Edit mode hides back and edit, shows select-all and the bottom bar holding the
                // delete label.
                mDataBinding.ivFileManageBack.setVisibility(View.GONE);
                mDataBinding.ivFileManageEdit.setVisibility(View.GONE);
                mDataBinding.tvFileManageSelectAll.setVisibility(View.VISIBLE);
                mDataBinding.llFileManageBottom.setVisibility(View.VISIBLE);
                //切换编辑模式
                flag = 2;
                // Each adapter gets the new selectMode and a full refresh so every row redraws its
                // selector; only the adapter of the current type exists, so the switch must match
                // fileManageType.
                switch (fileManageType) {
                    case 3:
                    case 4:
                        mPhoneAlbumAdapter.selectMode = flag;
                        mPhoneAlbumAdapter.notifyDataSetChanged();
                        break;
                    case 5:
                        mAudioAdapter.selectMode = flag;
                        mAudioAdapter.notifyDataSetChanged();
                        break;
                    case 6:
                        mDocumentsAdapter.selectMode = flag;
                        mDocumentsAdapter.notifyDataSetChanged();
                        break;
                }
                break;
            case R.id.tvFileManageCancel://取消功能
                // Cancel restores the view-mode toolbar and clears every selection of the current
                // type.
                mDataBinding.ivFileManageBack.setVisibility(View.VISIBLE);
                mDataBinding.ivFileManageEdit.setVisibility(View.VISIBLE);
                mDataBinding.tvFileManageSelectAll.setVisibility(View.GONE);
                mDataBinding.llFileManageBottom.setVisibility(View.GONE);
                //切换为查看模式
                flag = 1;
                switch (fileManageType) {
                    case 3:
                    case 4:
                        //取消全选
                        setHasSelectAll(false);
                        mPhoneAlbumAdapter.selectMode = flag;
                        mPhoneAlbumAdapter.notifyDataSetChanged();
                        break;
                    case 5:
                        // Audio clears each item's flag, then resets the counter, the select-all
                        // state and both labels by hand.
                        mAudioAdapter.selectMode = flag;
                        for (AudioBean audioBean : mAudioAdapter.getData()) {
                            audioBean.setSelected(false);
                        }
                        mAudioAdapter.notifyDataSetChanged();
                        totalIndex = 0;
                        hasSelectAll = false;
                        mDataBinding.tvFileManageSelectAll.setText(R.string.select_all_name);
                        mDataBinding.tvFileManageDelete.setText(getString(R.string.delete_name, totalIndex));
                        break;
                    case 6:
                        // Documents are cleared the same way as audio.
                        mDocumentsAdapter.selectMode = flag;
                        for (MediaInfo docBean : mDocumentsAdapter.getData()) {
                            docBean.setSelected(false);
                        }
                        mDocumentsAdapter.notifyDataSetChanged();
                        totalIndex = 0;
                        hasSelectAll = false;
                        mDataBinding.tvFileManageSelectAll.setText(R.string.select_all_name);
                        mDataBinding.tvFileManageDelete.setText(getString(R.string.delete_name, totalIndex));
                        break;
                }
                break;
            case R.id.tvFileManageSelectAll://全选功能
                // hasSelectAll is flipped first and then applied, so a second tap undoes the
                // first.
                hasSelectAll = !hasSelectAll;
                switch (fileManageType) {
                    case 3:
                    case 4:
                        // No label is set here; for these types the labels only change through
                        // iDataChangeListener.
                        setHasSelectAll(hasSelectAll);
                        break;
                    case 5:
                        for (AudioBean audioBean : mAudioAdapter.getData()) {
                            audioBean.setSelected(hasSelectAll);
                        }
                        mAudioAdapter.notifyDataSetChanged();
                        mDataBinding.tvFileManageSelectAll.setText(hasSelectAll ? R.string.cancel_select_all_name : R.string.select_all_name);
                        // After the loop every audio item is selected or none is, so the counter
                        // is the list size or 0; with 7 tracks, selecting all gives 7.
                        totalIndex = hasSelectAll ? mAudioAdapter.getData().size() : 0;
                        mDataBinding.tvFileManageDelete.setText(getString(R.string.delete_name, totalIndex));
                        break;
                    case 6:
                        for (MediaInfo docBean : mDocumentsAdapter.getData()) {
                            docBean.setSelected(hasSelectAll);
                        }
                        mDocumentsAdapter.notifyDataSetChanged();
                        mDataBinding.tvFileManageSelectAll.setText(hasSelectAll ? R.string.cancel_select_all_name : R.string.select_all_name);
                        // Same rule as audio: the document count or 0.
                        totalIndex = hasSelectAll ? mDocumentsAdapter.getData().size() : 0;
                        mDataBinding.tvFileManageDelete.setText(getString(R.string.delete_name, totalIndex));
                        break;
                }
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Clicks are told apart by adapter type: group headers, the child items inside a group, audio
     * rows and document rows.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof PhoneAlbumAdapter) {
            //操作方面，图片-视频
            if (view.getId() == R.id.ivPhoneAlbumSelector) {
                //选择功能
                PhoneAlbumBean phoneAlbumBean = mPhoneAlbumAdapter.getItem(position);
                // Toggles the group header, then copies its state to every child so the group is
                // all on or all off.
                phoneAlbumBean.setSelected(!phoneAlbumBean.isSelected());
                for (PhoneAlbumBean.ClassBean classBean : phoneAlbumBean.getClassBeanList()) {
                    classBean.setSelected(phoneAlbumBean.isSelected());
                }
                //选择，全选
                mPhoneAlbumAdapter.notifyDataSetChanged();
                // The group's whole child list is handed to SelectionManager in one call, added or
                // removed to match the header.
                if (phoneAlbumBean.isSelected()) {
                    mInstance.addItems(phoneAlbumBean.getClassBeanList());
                } else {
                    mInstance.removeItems(phoneAlbumBean.getClassBeanList());
                }
            }
        } else if (adapter instanceof AlbumChildAdapter) {
            // Assumed true, then cleared by the first unselected child the scan finds.
            boolean selectAll = true;
            //子item点击，图片-视频
            AlbumChildAdapter childAdapter = (AlbumChildAdapter) adapter;
            //子item数据
            PhoneAlbumBean.ClassBean selectMedia = childAdapter.getItem(position);
            // In view mode the file is opened: a path recognised as an image goes to
            // SeePicActivity, anything else to SeeVideoActivity.
            if (flag == 1) {
                //跳转播放或者观看
                if (MimeUtils.isImgMimeType(selectMedia.getPath())) {
                    //图片逻辑
                    SeePicActivity.seePicUrl = selectMedia.getPath();
                    // The viewer activities are given their path and title through static fields,
                    // which must be set before startActivity.
                    SeePicActivity.seePicTitle = selectMedia.getName();
                    startActivity(SeePicActivity.class);
                } else {//视频逻辑
                    SeeVideoActivity.seeVideoPath = selectMedia.getPath();
                    SeeVideoActivity.seeVideoTitle = selectMedia.getName();
                    startActivity(SeeVideoActivity.class);
                }
            } else {
                //编辑模式，修改item状态
                selectMedia.setSelected(!selectMedia.isSelected());
                // After toggling, every child is scanned and the header counts as selected only if
                // all are. For example, in a group of 3 with 2 selected, selecting the third finds
                // no unselected child and the header becomes selected; deselecting any one clears
                // it again.
                childAdapter.notifyDataSetChanged();
                //子item是否全选
                for (PhoneAlbumBean.ClassBean classBean : childAdapter.getData()) {
                    if (!classBean.isSelected()) {
                        selectAll = false;
                        break;
                    }
                }
                //去修改头部是否全选
                childAdapter.album.setSelected(selectAll);
                //更新
                mPhoneAlbumAdapter.notifyDataSetChanged();

                // A single add or remove keeps SelectionManager in line with the child's new flag.
                if (selectMedia.isSelected()) {
                    //添加选中文件
                    mInstance.addItem(selectMedia, true);
                } else {
                    //删除选中文件
                    mInstance.removeItem(selectMedia, true);

                }
            }
        } else if (adapter instanceof AudioAdapter) {
            //音频item的点击
            AudioBean selectMedia = mAudioAdapter.getItem(position);
            // The details icon opens FileInformationDialog for the file in either mode.
            switch (view.getId()) {
                case R.id.ivAudioDetails:
                    //展示详情
                    FileInformationDialog fileInformationDialog = new FileInformationDialog(mContext);
                    fileInformationDialog.setCurrentFile(selectMedia.getPath());
                    fileInformationDialog.show();
                    break;
                case R.id.llAudio:
                    //根据模式判断点击事件
                    if (flag == 1) {
                        //跳转到播放页面
                        SeeAudioActivity.seeAudioPath = selectMedia.getPath();
                        startActivity(SeeAudioActivity.class);
                    } else {
                        //获取到已经选择中的数量和全选状态
                        if (selectMedia.isSelected()) {
                            //处于选中状态，改为非选中状态
                            selectMedia.setSelected(false);
                            // totalIndex goes down or up with each toggle. For example, with 4
                            // tracks and 3 selected, selecting the fourth gives 4, equal to the
                            // list size, so hasSelectAll becomes true and the label offers to
                            // cancel.
                            totalIndex--;
                        } else {
                            selectMedia.setSelected(true);
                            totalIndex++;
                        }
                        // Only the changed row is redrawn.
                        mAudioAdapter.notifyItemChanged(position);
                        hasSelectAll = totalIndex == mAudioAdapter.getData().size();
                        //修改到全选状态
                        mDataBinding.tvFileManageSelectAll.setText(hasSelectAll ? R.string.cancel_select_all_name : R.string.select_all_name);
                        //修改已经选择数量
                        mDataBinding.tvFileManageDelete.setText(getString(R.string.delete_name, totalIndex));
                    }
                    break;
            }
        } else if (adapter instanceof DocumentsAdapter) {
            //文档的点击
            MediaInfo selectMedia = mDocumentsAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.ivDocumentsDetails:
                    FileInformationDialog fileInformationDialog = new FileInformationDialog(mContext);
                    fileInformationDialog.setCurrentFile(selectMedia.getPath());
                    fileInformationDialog.show();
                    break;
                case R.id.llDocuments:
                    //根据模式判断点击事件
                    if (flag == 1) {
                        // Only the exact suffixes .txt and .TXT open in the text reader; other
                        // letter cases such as .Txt, and every other type, go to
                        // WordDetailsActivity.
                        if (selectMedia.getPath().endsWith(".txt") || selectMedia.getPath().endsWith(".TXT")) {
                            //启动txt阅读
                            ReaderStarter.start(mContext, new File(selectMedia.getPath()));
                        } else {
                            // Name and path reach WordDetailsActivity through static fields set
                            // before it starts.
                            WordDetailsActivity.wordDetailsName = selectMedia.getName();
                            WordDetailsActivity.wordDetailsPath = selectMedia.getPath();
                            startActivity(WordDetailsActivity.class);
                        }
                    } else {
                        //判断是否是选择状态
                        if (selectMedia.isSelected()) {
                            selectMedia.setSelected(false);
                            // Same counter rule as for audio: one step per toggle, then compared
                            // with the list size.
                            totalIndex--;
                        } else {
                            selectMedia.setSelected(true);
                            totalIndex++;
                        }
                        // Only the changed row is redrawn.
                        mDocumentsAdapter.notifyItemChanged(position);
                        hasSelectAll = totalIndex == mDocumentsAdapter.getData().size();
                        //修改到全选状态
                        mDataBinding.tvFileManageSelectAll.setText(hasSelectAll ? R.string.cancel_select_all_name : R.string.select_all_name);
                        //修改已经选择数量
                        mDataBinding.tvFileManageDelete.setText(getString(R.string.delete_name, totalIndex));
                    }
                    break;
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // The delete label is the only view handled here.
            case R.id.tvFileManageDelete:
                //删除功能
                startDelete();
                break;
        }
    }

    /**
     * 删除功能
     */
    private void startDelete() {
        //根据类型获取不同的删除方式
        switch (fileManageType) {
            case 3://图片
            case 4://视频
                // For pictures and videos emptiness is judged by SelectionManager's list, while
                // audio and documents test totalIndex, which counts selections only for those two
                // types.
                if (mInstance.selectedList.size() == 0) {
                    //未选中任何文件
                    ToastUtils.showShort(R.string.delete_tips);
                    return;
                }
                // Every group and child is walked; each selected child is deleted from the media
                // store through the file's content Uri, dropped from SelectionManager and removed
                // from its group, and j steps back after each removal so the next child is not
                // skipped.
                for (int i = 0; i < mPhoneAlbumAdapter.getData().size(); i++) {
                    //数据循环
                    for (int j = 0; j < mPhoneAlbumAdapter.getData().get(i).getClassBeanList().size(); j++) {
                        //子数据循环
                        if (mPhoneAlbumAdapter.getData().get(i).getClassBeanList().get(j).isSelected()) {
                            //从媒体库中删除文件
                            mContext.getContentResolver().delete(UriUtils.file2Uri(new File(mPhoneAlbumAdapter.getData().get(i).getClassBeanList().get(j).getPath())), null, null);
                            //从选择列表中移除
                            mInstance.removeItem(mPhoneAlbumAdapter.getData().get(i).getClassBeanList().get(j), true);
                            //在UI中去除选中的文件
                            mPhoneAlbumAdapter.getData().get(i).getClassBeanList().remove(j);
                            --j;
                        }
                    }
                    //UI中，数据都已经删除了，这个时候就直接删除小标题
                    if (mPhoneAlbumAdapter.getData().get(i).isSelected()) {
                        //整个分组被选中时，直接移除该分组
                        mPhoneAlbumAdapter.getData().remove(i);
                        // A header is only selected when all its children were, so that group is
                        // empty by now and is removed, with i stepped back like j; a partly
                        // selected group stays with its remaining children.
                        --i;
                    }
                }
                // One full refresh after all removals; getTotalCount then resets totalIndex to the
                // children left, which the select-all test in iDataChangeListener compares
                // against.
                mPhoneAlbumAdapter.notifyDataSetChanged();
                //重新统计数据
                getTotalCount();
                // When nothing is left the empty placeholder shows and the toolbar returns to its
                // view-mode layout.
                if (mPhoneAlbumAdapter.getData().size() == 0) {
                    mDataBinding.llFileManageEmpty.setVisibility(View.VISIBLE);
                    mDataBinding.rvFileManageList.setVisibility(View.GONE);
                    mDataBinding.ivFileManageBack.setVisibility(View.VISIBLE);
                    mDataBinding.ivFileManageEdit.setVisibility(View.VISIBLE);
                    mDataBinding.tvFileManageSelectAll.setVisibility(View.GONE);
                    mDataBinding.llFileManageBottom.setVisibility(View.GONE);
                }
                break;
            case 5://音频
                if (totalIndex == 0) {
                    //未选中任何文件
                    ToastUtils.showShort(R.string.delete_tips);
                    return;
                }
                // removeAt takes the row out of the adapter; i steps back so the item that slides
                // into its slot is checked too.
                for (int i = 0; i < mAudioAdapter.getData().size(); i++) {
                    if (mAudioAdapter.getData().get(i).isSelected()) {
                        mContext.getContentResolver().delete(UriUtils.file2Uri(new File(mAudioAdapter.getData().get(i).getPath())), null, null);
                        mAudioAdapter.removeAt(i);
                        --i;
                    }
                }
                //音频
                totalIndex = 0;
                // Every selected track was just removed, so the counter and its label go back to
                // 0.
                mDataBinding.tvFileManageDelete.setText(getString(R.string.delete_name, totalIndex));
                if (mAudioAdapter.getData().size() == 0) {
                    mDataBinding.llFileManageEmpty.setVisibility(View.VISIBLE);
                    mDataBinding.rvFileManageList.setVisibility(View.GONE);
                    mDataBinding.ivFileManageBack.setVisibility(View.VISIBLE);
                    mDataBinding.ivFileManageEdit.setVisibility(View.VISIBLE);
                    mDataBinding.tvFileManageSelectAll.setVisibility(View.GONE);
                    mDataBinding.llFileManageBottom.setVisibility(View.GONE);
                }
                break;
            case 6://文档
                //文档
                if (totalIndex == 0) {
                    //未选中任何文件
                    ToastUtils.showShort(R.string.delete_tips);
                    return;
                }
                // Same delete-and-step-back walk as for audio.
                for (int i = 0; i < mDocumentsAdapter.getData().size(); i++) {
                    if (mDocumentsAdapter.getData().get(i).isSelected()) {
                        mContext.getContentResolver().delete(UriUtils.file2Uri(new File(mDocumentsAdapter.getData().get(i).getPath())), null, null);
                        mDocumentsAdapter.removeAt(i);
                        --i;
                    }
                }

                totalIndex = 0;
                // All selected documents are gone, so the count restarts at 0.
                mDataBinding.tvFileManageDelete.setText(getString(R.string.delete_name, totalIndex));
                if (mDocumentsAdapter.getData().size() == 0) {
                    mDataBinding.llFileManageEmpty.setVisibility(View.VISIBLE);
                    mDataBinding.rvFileManageList.setVisibility(View.GONE);
                    mDataBinding.ivFileManageBack.setVisibility(View.VISIBLE);
                    mDataBinding.ivFileManageEdit.setVisibility(View.VISIBLE);
                    mDataBinding.tvFileManageSelectAll.setVisibility(View.GONE);
                    mDataBinding.llFileManageBottom.setVisibility(View.GONE);
                }
                break;
        }
        // Reached only after a deletion, since an empty selection returns earlier; the result
        // records the type under "fileType" so the caller can refresh that category, and the
        // screen stays open.
        ToastUtils.showShort(R.string.delete_success);
        //返回删除的文件类型
        Intent intent = new Intent();
        intent.putExtra("fileType", fileManageType);
        setResult(RESULT_OK, intent);
    }

    //统计的图片-视频数据
    private void getTotalCount() {
        // Sums the children of every group; groups of 3 and 5 give 8. For pictures and videos this
        // total is what iDataChangeListener compares the selected count with.
        totalIndex = 0;
        for (PhoneAlbumBean phoneAlbumBean : mPhoneAlbumAdapter.getData()) {
            totalIndex += phoneAlbumBean.getClassBeanList().size();
        }
    }

    //全选，图片-视频
    public void setHasSelectAll(boolean selected) {
        // All children are gathered first so the selection manager gets one bulk add or remove.
        // Headers and children share the same value.
        ArrayList<PhoneAlbumBean.ClassBean> list = new ArrayList<>();
        for (PhoneAlbumBean phoneAlbumBean : mPhoneAlbumAdapter.getData()) {
            phoneAlbumBean.setSelected(selected);
            list.addAll(phoneAlbumBean.getClassBeanList());

            for (PhoneAlbumBean.ClassBean classBean : phoneAlbumBean.getClassBeanList()) {
                classBean.setSelected(selected);
            }
        }
        if (selected) {
            mInstance.addItems(list);
        } else {
            mInstance.removeItems(list);
        }

        // Every header and child flag may have changed, so the whole list is redrawn.
        mPhoneAlbumAdapter.notifyDataSetChanged();
    }
}
