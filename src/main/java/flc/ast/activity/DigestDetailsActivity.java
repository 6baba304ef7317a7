/*
 * Shows one saved digest, a page number with its content and notes, taken from static fields that
 * the caller fills before starting this screen, and reports the user's choice back through the
 * activity result. Edit opens RecordDigestActivity with request code 100. When that returns OK,
 * its page, content and experience extras are passed on in this screen's own result with
 * has_delete_digest false, and this screen closes. Delete returns has_delete_digest true and
 * closes at once. Back finishes without setting a result.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.lphyydq.xs.R;

import flc.ast.BaseAc;
import flc.ast.bean.NotesBean;
import flc.ast.databinding.ActivityDigestDetailsBinding;

public class DigestDetailsActivity extends BaseAc<ActivityDigestDetailsBinding> {

    /**
     * Must be assigned before launch, because initView reads its getters with no null check.
     */
    public static NotesBean.DataBean digestDetailsBean;
    /**
     * Only forwarded into RecordDigestActivity.bookTotalPage when the edit screen is opened.
     */
    public static int digestDetailsTotalPage;

    @Override
    public int onCreate() {
        return R.layout.activity_digest_details;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        // Appending "" turns the int page into text, so setText does not treat it as a string
        // resource id.
        mDataBinding.tvDigestDetailsPage.setText(digestDetailsBean.getPage() + "");
        mDataBinding.tvDigestDetailsContent.setText(digestDetailsBean.getContent());
        mDataBinding.tvDigestDetailsExperience.setText(digestDetailsBean.getExperience());
        mDataBinding.ivDigestDetailsBack.setOnClickListener(this);
        mDataBinding.ivDigestDetailsEdit.setOnClickListener(this);
        mDataBinding.ivDigestDetailsDelete.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 100 is the request code used when starting RecordDigestActivity from the edit
            // button.
            if (requestCode == 100) {
                // A missing page extra falls back to 0.
                int recordDigestPage = data.getIntExtra("record_digest_page", 0);
                String recordDigestContent = data.getStringExtra("record_digest_content");
                String recordDigestExperience = data.getStringExtra("record_digest_experience");

                Intent intent = new Intent();
                intent.putExtra("has_delete_digest", false);
                intent.putExtra("record_digest_page", recordDigestPage);
                intent.putExtra("record_digest_content", recordDigestContent);
                intent.putExtra("record_digest_experience", recordDigestExperience);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only back is handled here; edit and delete go to the base class handler and are acted on
        // in onClickCallback.
        if (v.getId() == R.id.ivDigestDetailsBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivDigestDetailsDelete:
                // Unlike the edit path, this result carries only the delete flag and no digest
                // fields.
                Intent intent = new Intent();
                intent.putExtra("has_delete_digest", true);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.ivDigestDetailsEdit:
                RecordDigestActivity.bookTotalPage = digestDetailsTotalPage;
                startActivityForResult(new Intent(mContext, RecordDigestActivity.class), 100);
                break;
            default:
                break;
        }
    }
}
