/*
 * Shows one idiom from the static mIdiom: its explanation, example, derivation, and a horizontal
 * row that pairs each character with its pinyin syllable. The ivColl button adds the idiom to
 * CollectionStore's idiom list or removes it, matching by word. initData marks the button selected
 * when an idiom with the same word is already stored. The caller must set mIdiom before starting
 * the activity, because initData reads it straight away.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lphyydq.xs.R;
import com.valtaza.idiom.lib.model.bean.Idiom;

import flc.ast.BaseAc;
import flc.ast.adapter.IdiomTopAdapter;
import flc.ast.databinding.ActivityIdiomBinding;

import bean.IdiomBean;

import java.util.ArrayList;
import java.util.List;

import store.CollectionStore;

import stark.common.basic.utils.FastClickUtil;

public class IdiomActivity extends BaseAc<ActivityIdiomBinding> {
    /**
     * Must be non-null before launch, because initData and getIdiomBeans use it without a null
     * check.
     */
    public static Idiom mIdiom;
    /**
     * Starts false. initData sets it to true when the stored list already holds this word, so the
     * first tap then removes the idiom.
     */
    private boolean mIsCollected = false;
    private IdiomTopAdapter mIdiomTopAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_idiom;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivColl:
                // mIsCollected mirrors the selected state of ivColl and decides whether this tap
                // adds or removes.
                mIsCollected = !mIsCollected;
                mDataBinding.ivColl.setSelected(mIsCollected);
                if (mIsCollected) {
                    addColl(mIdiom);
                } else {
                    cancelColl(mIdiom);
                }
                break;
        }
    }

    private void addColl(Idiom idiom) {
        List<Idiom> idioms = CollectionStore.getIdioms();
        List<Idiom> beans = new ArrayList<>();
        beans.add(idiom);
        if (idioms == null || idioms.size() <= 0) {
            CollectionStore.saveIdioms(beans);
        } else {
            // The idiom is appended at the end with no id or word check. A null or empty store
            // becomes a one-item list.
            idioms.addAll(beans);
            CollectionStore.saveIdioms(idioms);
        }
    }

    private void cancelColl(Idiom idiom) {
        List<Idiom> idioms = CollectionStore.getIdioms();
        if (idioms == null || idioms.size() <= 0) {
            return;
        }
        for (int i = 0; i < idioms.size(); i++) {
            // Every stored idiom with the same word is removed. The index steps back so that
            // neighbouring matches are not skipped.
            if (idioms.get(i).getWord().equals(idiom.getWord())) {
                idioms.remove(i);
                i--;
            }
        }
        //重新刷新
        CollectionStore.saveIdioms(idioms);
    }

    @Override
    public void initView() {
        mDataBinding.tvTitle.setText(getText(R.string.idiom_analysis));
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivColl.setOnClickListener(this);
        mDataBinding.rvTopIdiom.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mIdiomTopAdapter = new IdiomTopAdapter();
        mDataBinding.rvTopIdiom.setAdapter(mIdiomTopAdapter);
        mIdiomTopAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        List<Idiom> idioms = CollectionStore.getIdioms();
        if (idioms != null && idioms.size() != 0) {
            for (Idiom bean : idioms) {
                if (bean.getWord().equals(mIdiom.getWord())) {
                    mIsCollected = true;
                    mDataBinding.ivColl.setSelected(true);
                }
            }
        }
        mIdiomTopAdapter.setList(getIdiomBeans());
        mDataBinding.tvExplain.setText(mIdiom.getExplanation());
        mDataBinding.tvExample.setText(mIdiom.getExample());
        mDataBinding.tvSource.setText(mIdiom.getDerivation());
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    private List<IdiomBean> getIdiomBeans() {
        List<IdiomBean> beans = new ArrayList<>();
        String pinyin = mIdiom.getPinyin();
        // The pinyin is split on single spaces, one syllable per character. For example, "yī xīn
        // yī yì" with the word 一心一意 gives four beans, ("一","yī") and so on.
        String[] split = pinyin.split(" ");
        char[] chars = mIdiom.getWord().trim().toCharArray();
        for (int i = 0; i < chars.length; i++) {
            IdiomBean bean = new IdiomBean();
            bean.content = String.valueOf(chars[i]);
            // When there are fewer syllables than characters, the extra characters keep an unset
            // title. Extra syllables are ignored.
            if (i < split.length) {
                bean.title = split[i];
            }
            beans.add(bean);
        }
        return beans;
    }
}
