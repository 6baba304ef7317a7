/*
 * Binds each NovelBean to an item_more row. The cover is loaded with Glide, the title is set, and
 * a short text preview is read from the novel's file each time the row binds.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lphyydq.xs.R;

import flc.ast.databinding.ItemMoreBinding;

import bean.NovelBean;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class MoreAdapter extends BaseDBRVAdapter<NovelBean, ItemMoreBinding> {
    public MoreAdapter() {
        super(R.layout.item_more, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemMoreBinding> holder, NovelBean item) {
        super.convert(holder, item);
        ItemMoreBinding dataBinding = holder.getDataBinding();
        Glide.with(dataBinding.ivCover.getContext()).load(item.cover).into(dataBinding.ivCover);
        dataBinding.tvTitle.setText(item.title);
        // The preview joins lines without their line breaks until it has at least 20 characters.
        // For example, lines of 12 and 15 characters give a 27-character preview. If the file is
        // missing or unreadable, whatever was read so far is shown, which may be empty.
        String content = "";
        try {
            // The file is always decoded as UTF-8.
            InputStreamReader isr = new InputStreamReader(new FileInputStream(new File(item.path)), "UTF-8");
            BufferedReader br = new BufferedReader(isr);
            String line;
            while ((line = br.readLine()) != null) {
                content = content + line;
                if (content.length() >= 20) {
                    break;
                }
            }
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        dataBinding.tvContent.setText(content);
    }
}
