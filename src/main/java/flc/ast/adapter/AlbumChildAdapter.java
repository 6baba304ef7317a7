/*
 * Binds one photo or video thumbnail per item inside an album group's grid, marking its selected
 * state and, for videos, the length. PhoneAlbumAdapter creates one per group and sets the group
 * and the select mode before filling the list.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lphyydq.xs.R;

import flc.ast.bean.PhoneAlbumBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.view.RoundImageView;

public class AlbumChildAdapter extends StkProviderMultiAdapter<PhoneAlbumBean.ClassBean> {
    /**
     * Set by PhoneAlbumAdapter to the group whose items this adapter shows, so a listener handed
     * this adapter can tell which group was tapped.
     */
    public PhoneAlbumBean album;

    /**
     * Copied from the parent adapter at bind time; only the value 1 hides the selector.
     */
    public int selectMode;

    public AlbumChildAdapter() {
        super(3);
        addItemProvider(new AlbumChildProvider());
        notifyDataSetChanged();
    }

    public class AlbumChildProvider extends BaseItemProvider<PhoneAlbumBean.ClassBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_album_child;
        }

        @Override
        public void convert(BaseViewHolder helper, PhoneAlbumBean.ClassBean item) {
            RoundImageView ivImage = helper.getView(R.id.ivAlbumChildImage);
            Glide.with(getContext()).load(item.getPath()).into(ivImage);
            // The selected state is applied whether or not the selector is visible, so it is
            // already right when the selector appears.
            helper.getView(R.id.ivAlbumChildSelector).setSelected(item.isSelected());
            helper.setGone(R.id.ivAlbumChildSelector, selectMode == 1);
            // A duration of 0 hides the time label. Otherwise the length shows as minutes and
            // seconds, e.g. 3,900,000 ms gives "65:00".
            if (item.getDuration() == 0) {
                helper.setGone(R.id.tvAlbumChildTime, true);
            } else {
                helper.setGone(R.id.tvAlbumChildTime, false);
                helper.setText(R.id.tvAlbumChildTime, TimeUtil.getMmss((int) (item.getDuration() / 1000)));
            }
        }
    }
}
