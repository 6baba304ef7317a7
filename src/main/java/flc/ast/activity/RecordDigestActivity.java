/*
 * Collects a new digest: a page number, the quoted content and the reader's own notes, with a
 * shortcut to a camera screen. Save checks the fields in order and stops with a toast at the first
 * one that fails. On success it returns the three values as extras with RESULT_OK and closes, and
 * NotesDetailsActivity handles this as request 100.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lphyydq.xs.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityRecordDigestBinding;
import flc.ast.util.InputUtil;

import stark.common.basic.utils.StkPermissionHelper;

public class RecordDigestActivity extends BaseAc<ActivityRecordDigestBinding> {

    /**
     * Total pages of the book, set by the caller before launch. Any entered page above it is
     * rejected.
     */
    public static int bookTotalPage;

    @Override
    public int onCreate() {
        return R.layout.activity_record_digest;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        // Limits the page field's keyboard to digits, and to 8 of them so parseInt stays in int
        // range.
        mDataBinding.etRecordDigestPage.setInputType(InputType.TYPE_CLASS_NUMBER);
        InputUtil.setInputFilter(mDataBinding.etRecordDigestPage, 8);
        mDataBinding.ivRecordBookBack.setOnClickListener(this);
        mDataBinding.ivRecordDigestShot.setOnClickListener(this);
        mDataBinding.ivRecordDigestSave.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivRecordBookBack:
                finish();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivRecordDigestShot:
                // Asks for media and camera permission first. The camera screen opens only if
                // permission is granted.
                StkPermissionHelper
                        .permission("stark.permission.ACCESS_IMAGE_VIDEO", Manifest.permission.CAMERA)
                        .reqPermissionDesc(getString(R.string.get_permission_tips2))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                // ShotActivity reads this static mode, so it is set before the
                                // screen starts.
                                ShotActivity.shotType = 8;
                                startActivity(ShotActivity.class);
                            }
                        }).request();
                break;
            case R.id.ivRecordDigestSave:
                // The checks run in order: the page is present, the page is not above the total,
                // the content is present, and the experience is present.
                String page = mDataBinding.etRecordDigestPage.getText().toString();
                if (TextUtils.isEmpty(page)) {
                    ToastUtils.showShort(R.string.et_digest_page_tips);
                    return;
                }
                // With a total of 300, "300" passes and "301" is refused. "0" is accepted.
                if (Integer.parseInt(page) > bookTotalPage) {
                    ToastUtils.showShort(R.string.et_page_fail_tips);
                    return;
                }
                String content = mDataBinding.etRecordDigestContent.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort(R.string.et_digest_content_tips);
                    return;
                }
                String experience = mDataBinding.etRecordDigestExperience.getText().toString();
                if (TextUtils.isEmpty(experience)) {
                    ToastUtils.showShort(R.string.et_experience_tips);
                    return;
                }
                Intent intent = new Intent();
                // These extra keys must match the ones read in NotesDetailsActivity's result
                // handling.
                intent.putExtra("record_digest_page", Integer.parseInt(page));
                intent.putExtra("record_digest_content", content);
                intent.putExtra("record_digest_experience", experience);
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }
}
