// Stand-in for the image text recognition library (no registry serves it): a recognition run in
// the background through RxUtil; its answer goes to the callback while the owner is alive.
package com.valtaza.imgocr.api;

import android.graphics.Bitmap;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.valtaza.imgocr.api.bean.OcrRetBean;

import java.util.List;

import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.RxUtil;

public class OcrRecognizeTask implements RxUtil.Callback<OcrRetBean> {
    private final OcrApi mApi;
    private final Bitmap mBitmap;
    private final LifecycleOwner mOwner;
    private final OcrCallback<List<OcrRetBean.Word>> mCallback;

    public OcrRecognizeTask(OcrApi api, Bitmap bitmap, LifecycleOwner owner, OcrCallback<List<OcrRetBean.Word>> callback) {
        mApi = api;
        mBitmap = bitmap;
        mOwner = owner;
        mCallback = callback;
    }

    @Override
    public void doBackground(ObservableEmitter<OcrRetBean> emitter) {
        emitter.onNext(mApi.recognize(mBitmap));
    }

    @Override
    public void accept(OcrRetBean ret) {
        if (mOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            mCallback.onResult(ret.failType, ret.failMsg, ret.words);
        }
    }
}
