/*
 * Lists reading records, each showing its date text, the number of pages read and the start and
 * end pages.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lphyydq.xs.R;

import flc.ast.bean.NotesBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class ProgressDataAdapter extends StkProviderMultiAdapter<NotesBean.CountBean> {
    public ProgressDataAdapter() {
        addItemProvider(new ProgressDataProvider());
    }

    public class ProgressDataProvider extends BaseItemProvider<NotesBean.CountBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_progress_data;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, NotesBean.CountBean item) {
            helper.setText(R.id.tvProgressDataData, item.getData());
            // Pages read is the end page minus the start page: reading from 20 to 35 gives 15.
            int page = item.getResultPage() - item.getCurrentPage();
            helper.setText(R.id.tvProgressDataPage, getContext().getString(R.string.page_name3, page));
            // page_name4 takes the start page first, then the end page.
            helper.setText(R.id.tvProgressDataStartEndPage, getContext().getString(R.string.page_name4, item.getCurrentPage(), item.getResultPage()));
        }
    }
}
