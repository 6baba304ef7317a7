/*
 * Shows a bottom sheet listing novel types and, on a tap, passes the tapped type's name to
 * CommonActivity.selectClass for the listener's owner, then closes. The caller must call setBeans
 * and setListener before the view is built. The listener's interface is empty, so the listener is
 * only useful as a ClassSelectListener, whose owner field is read when a row is tapped.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lphyydq.xs.R;

import flc.ast.activity.CommonActivity;
import flc.ast.adapter.ClassListAdapter;
import flc.ast.databinding.DialogListBinding;

import bean.NovelTypeBean;

import java.util.List;

import listener.ClassSelectListener;

import stark.common.basic.base.BaseSmartDialog;

public class ClassListDialog extends BaseSmartDialog<DialogListBinding> implements View.OnClickListener {

    /**
     * 回调
     */
    private OnClassSelectedListener listener;

    /**
     * 适配器
     */
    private ClassListAdapter mClassListAdapter;

    /**
     * 数据源
     */
    private List<NovelTypeBean> beans;

    public ClassListDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_list;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvCancellation.setOnClickListener(this);
        mDataBinding.rvClassList.setLayoutManager(new LinearLayoutManager(getContext()));
        mClassListAdapter = new ClassListAdapter();
        // setBeans must be called first. The removal below deletes index 4 from the very list
        // passed in, so the caller's list shrinks too.
        mDataBinding.rvClassList.setAdapter(mClassListAdapter);
        // 列表中不展示第 5 个分类
        if (beans.size() > 4) beans.remove(4);
        mClassListAdapter.setList(beans);
        mClassListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // With no listener a tap does nothing and the sheet stays open.
                if (listener != null) {
                    String className = ((NovelTypeBean) mClassListAdapter.getItem(position)).name;
                    // The listener is cast to ClassSelectListener to reach owner, so a listener of
                    // any other type throws here.
                    CommonActivity.selectClass(((ClassSelectListener) listener).owner, className);
                    dismiss();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvCancellation) {
            dismiss();
        }
    }

    public void setBeans(List<NovelTypeBean> beans) {
        this.beans = beans;
    }

    public void setListener(OnClassSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Declares no methods; it only types the listener field.
     */
    public interface OnClassSelectedListener {

    }
}
