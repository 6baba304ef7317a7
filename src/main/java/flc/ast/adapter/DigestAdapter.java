/*
 * Lists the excerpts of a note, one row per entry, each showing its date, page and text.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lphyydq.xs.R;

import flc.ast.bean.NotesBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class DigestAdapter extends StkProviderMultiAdapter<NotesBean.DataBean> {
    public DigestAdapter() {
        addItemProvider(new DigestProvider());
    }

    public class DigestProvider extends BaseItemProvider<NotesBean.DataBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_digest;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, NotesBean.DataBean item) {
            helper.setText(R.id.tvDigestDate, item.getDate());
            // page_name3 puts the page number into the localized page label.
            helper.setText(R.id.tvDigestPage, getContext().getString(R.string.page_name3, item.getPage()));
            helper.setText(R.id.tvDigestContent, item.getContent());
        }
    }
}
