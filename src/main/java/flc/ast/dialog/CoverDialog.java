/*
 * Bottom sheet offering three cover-image choices: pick from the album, take a shot, or cancel.
 * The album route first requests the image/video permission through StkPermissionHelper with an
 * explanation string, and opens the picker only once permission is granted. The first picked
 * item's path is then reported to the listener after the sheet closes. The shot choice only
 * notifies the listener and leaves the sheet open, so the caller decides when to close it.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lphyydq.xs.R;
import com.valtaza.picselect.a;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.databinding.DialogCoverBinding;

import java.util.List;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.StkPermissionHelper;

public class CoverDialog extends BaseSmartDialog<DialogCoverBinding> implements View.OnClickListener {
    private CoverListener listener;

    public CoverDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_cover;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        mDataBinding.albumSelectView.setOnClickListener(this);
        mDataBinding.shotView.setOnClickListener(this);
        mDataBinding.cancelView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCoverCancel:
                dismiss();
                break;
            case R.id.tvCoverAlbumSelect:
                getAlbumSelectData();
                break;
            case R.id.tvCoverShot:
                // Unlike the album route, this does not call dismiss.
                if (listener != null) {
                    listener.onShotTaken();
                }
                break;
        }
    }

    private void getAlbumSelectData() {
        // Only onGranted is handled here; after a denial this method does nothing further and the
        // sheet stays open.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getContext().getString(R.string.get_permission_tips3))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // The picker is built on the owning activity rather than on the dialog's
                        // context.
                        a mediaPicker = new a(getOwnerActivity());
                        com.valtaza.picselect.config.b config = new com.valtaza.picselect.config.b(1, mediaPicker);
                        com.valtaza.picselect.config.a options = config.a_4;
                        options.d = false;
                        options.b = 1;
                        options.c = 1;
                        config.a(new com.valtaza.picselect.interfaces.b() {
                            @Override
                            public void onResult(Object result) {
                                List<SelectMediaEntity> selectMediaEntities = (List<SelectMediaEntity>) result;
                                // Only the path of the first selected entry is passed on, after
                                // the sheet has closed.
                                dismiss();
                                if (listener != null) {
                                    listener.onImagePicked(selectMediaEntities.get(0).getPath());
                                }
                            }
                        });
                    }
                }).request();
    }


    public void setListener(CoverListener l) {
        listener = l;
    }

    public interface CoverListener {
        void onImagePicked(String path);

        void onShotTaken();
    }
}
