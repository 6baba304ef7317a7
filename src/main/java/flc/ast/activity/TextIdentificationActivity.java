/*
 * Runs text recognition on a bitmap that the caller puts in a static field before launching,
 * showing the image with a spinning loader meanwhile. initData starts the spinner, builds the OCR
 * client and hands a recognition task and its callback to RxUtil. On success the recognized words
 * are joined line by line, stored in IdentificationResultActivity's static field and that screen
 * is opened; on failure the message is toasted. Either way this screen finishes.
 */
package flc.ast.activity;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lphyydq.xs.R;
import com.valtaza.imgocr.api.bean.OcrRetBean;
import com.valtaza.imgocr.api.OcrConfig;
import com.valtaza.imgocr.api.OcrCallback;
import com.valtaza.imgocr.api.OcrRecognizeTask;
import com.valtaza.imgocr.api.OcrApi;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityTextIdentificationBinding;

import java.util.List;

import stark.common.basic.utils.AssertUtil;
import stark.common.basic.utils.RxUtil;

public class TextIdentificationActivity extends BaseAc<ActivityTextIdentificationBinding> {

    /**
     * Must be set before the activity starts; both initView and initData read it.
     */
    public static Bitmap textIdentificationBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_text_identification;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);

        Glide.with(mContext).load(textIdentificationBitmap).into(mDataBinding.ivTextIdentificationImage);

        mDataBinding.tvTextIdentificationBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Spins the loading icon a full turn each second, linearly and without end, until the
        // callback cancels it.
        ObjectAnimator valueAnimator = ObjectAnimator.ofFloat(mDataBinding.ivTextIdentificationLoading, "rotation", 0, 360);
        valueAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(1000);
        valueAnimator.start();

        AssertUtil.assertForEmpty("YOUR_APP_KEY", "The param appKey can not be empty.");
        AssertUtil.assertForEmpty("YOUR_APP_SECRET", "The param appSecret can not be empty.");
        OcrApi ocr = new OcrApi(new OcrConfig(1, "YOUR_APP_KEY", "YOUR_APP_SECRET"));
        OcrCallback<List<OcrRetBean.Word>> callback = new OcrCallback<List<OcrRetBean.Word>>() {
            @Override
            public void onResult(String failType, String failMsg, @Nullable List<OcrRetBean.Word> ret) {
                valueAnimator.cancel();
                // A null list means recognition failed, and failMsg then carries the text shown to
                // the user.
                if (ret == null) {
                    ToastUtils.showShort(failMsg);
                    finish();
                } else {
                    StringBuilder sb = new StringBuilder();
                    // Joins the words with a newline between each pair and none after the last:
                    // ["Hello", "World"] gives "Hello\nWorld", and an empty list gives "".
                    for (int n = 0; n < ret.size(); n++) {
                        sb.append(ret.get(n).getWords());
                        if (n != ret.size() - 1) {
                            sb.append("\n");
                        }
                    }
                    // The result screen reads this static field, so it is filled before
                    // startActivity.
                    IdentificationResultActivity.identificationResultContent = sb.toString();
                    startActivity(IdentificationResultActivity.class);
                    finish();
                }
            }
        };
        // The callback above is the only place that stops the spinner and leaves this screen.
        RxUtil.create(this, new OcrRecognizeTask(ocr, textIdentificationBitmap, this, callback));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvTextIdentificationBack) {
            finish();
        }
    }

}
