/*
 * Main screen that hosts three fragments in flHomeContainer above a row of three tabs. Each tab
 * click maps to a page type. showPage then recolours the tabs and hides the visible fragment
 * before showing or adding the chosen one. Each fragment is therefore created once and keeps its
 * state while hidden.
 */
package flc.ast;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lphyydq.xs.R;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.FileManageFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.NotesFragment;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * 主页：书架、阅读笔记、文件管理三个页面，底部为切换栏
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    /**
     * 底部切换栏，笔记管理模式下隐藏
     */
    public View flHomeControl;
    /**
     * Created with the activity, so the same three fragment instances are reused on every switch.
     */
    private final BaseNoModelFragment<?>[] mPages = {new HomeFragment(), new NotesFragment(), new FileManageFragment()};
    private TextView[] mTabs;
    /**
     * The visible fragment; null until the first showPage call.
     */
    private Fragment mCurrent;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        flHomeControl = mDataBinding.flHomeControl;
        // Order matters: mTabs[n - 1] is treated as the tab of page type n.
        mTabs = new TextView[]{mDataBinding.tvHomeShelf, mDataBinding.tvHomeNotes, mDataBinding.tvHomeFile};
        for (TextView tab : mTabs) {
            tab.setOnClickListener(this);
        }
        // The shelf page is shown first.
        showPage(1);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvHomeShelf:
                showPage(1);
                break;
            case R.id.tvHomeNotes:
                showPage(2);
                break;
            case R.id.tvHomeFile:
                showPage(3);
                break;
        }
    }

    private void showPage(int pageType) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (BaseNoModelFragment<?> page : mPages) {
            boolean selected = page.getPageType() == pageType;
            // Every page's type must be 1 to 3, or this index falls outside mTabs. Each tab is
            // coloured on every call, whether or not its page is the chosen one.
            mTabs[page.getPageType() - 1].setTextColor(ContextCompat.getColor(mContext, selected ? R.color.main_color : R.color.text_gray));
            if (!selected) {
                continue;
            }
            // The previous page is hidden in the same transaction, so only one page is visible
            // after the commit.
            if (mCurrent != null) {
                transaction.hide(mCurrent);
            }
            // The first visit adds the fragment; later visits only show it again.
            if (page.isAdded()) {
                transaction.show(page);
            } else {
                transaction.add(R.id.flHomeContainer, page);
            }
            mCurrent = page;
        }
        // commitNow applies the switch at once, so mCurrent and the visible fragment agree before
        // the method returns.
        transaction.commitNow();
    }
}
