/*
 * Shows an idiom dictionary list that is filled in three ways: by the search text, by one of four
 * category tabs, or by the first letter picked on a side index bar. Typing reloads the list
 * through the adapter and clears the index selection, the search icon fetches the first 20 matches
 * from IdiomDbHelper, and a tab fetches one page of 20 for its number. Tapping a row stores the
 * idiom in a static field of IdiomActivity and opens it. Each source replaces the adapter's whole
 * list, so the newest result wins.
 */
package flc.ast.fragment;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lphyydq.xs.R;
import com.valtaza.idiom.lib.model.db.IdiomDbHelper;

import flc.ast.activity.IdiomActivity;
import flc.ast.adapter.IdiomDicAdapter;
import flc.ast.databinding.FragmentIdiomBinding;

import idiom.IdiomLetters;

import java.util.Arrays;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.view.IndexBar;

public class IdiomFragment extends BaseNoModelFragment<FragmentIdiomBinding> {

    /**
     * 适配器
     */
    private IdiomDicAdapter mDicAdapter;

    /**
     * 页码
     */
    private int page;

    @Override
    public int onCreate() {
        return R.layout.fragment_idiom;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        // The hot tab is only marked as selected here; the first list comes from the keyword query
        // below, not from page 1.
        mDataBinding.tvHot.setSelected(true);
        mDataBinding.rvIdiom.setLayoutManager(new LinearLayoutManager(mContext));
        mDicAdapter = new IdiomDicAdapter();
        mDataBinding.rvIdiom.setAdapter(mDicAdapter);
        // The base fragment forwards item and view clicks to onItemClickCallback and
        // onClickCallback.
        mDicAdapter.setOnItemClickListener(this);
        mDataBinding.tvExc.setOnClickListener(this);
        mDataBinding.tvFun.setOnClickListener(this);
        mDataBinding.tvHot.setOnClickListener(this);
        mDataBinding.tvRec.setOnClickListener(this);
        // Runs once with the current text, usually empty, so the list is filled before the user
        // types.
        queryByKeyWord();
        mDataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                /*输入变化时重新查询*/
                queryByKeyWord();
            }
        });
        mDataBinding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is trimmed, so surrounding spaces do not change the match.
                String keyWord = mDataBinding.etSearch.getText().toString().trim();
                // Asks for offset 0 and a limit of 20, so only the first 20 matches are shown,
                // replacing what the list held.
                IdiomDbHelper.getByKeyWord(keyWord, 0, 20, new IRetCallback() {
                    @Override
                    public void onResult(Object o) {
                        List list = (List) o;
                        mDicAdapter.setList(list);
                    }
                });
            }
        });

        mDataBinding.indexBar.setLetters(Arrays.asList(IdiomLetters.letters));
        mDataBinding.indexBar.setOnDrawLetterBgListener(new IndexBar.OnDrawLetterBgListener() {
            @Override
            public void onDrawLetterBg(Canvas canvas, RectF rect, int position, String indexLetter) {
                // Draws a rounded highlight with corner radius 10 behind the letter being drawn.
                Paint paint = new Paint();
                paint.setColor(Color.parseColor("#FFE633"));
                canvas.drawRoundRect(rect, 10, 10, paint);

                paint = new Paint();
                paint.setColor(Color.WHITE);
                // The text size is 16 dp converted to pixels for this screen's density.
                paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()));
                float textLength = paint.measureText(indexLetter);
                // Centers the letter: x starts half the text width left of the box center, and the
                // baseline moves down by half of (descent + ascent). With ascent -30 and descent
                // 8, the baseline sits 11 px below the box center.
                float px = rect.centerX() - textLength / 2;
                float py = rect.centerY();
                py -= (paint.descent() + paint.ascent()) / 2;
                canvas.drawText(indexLetter, px, py, paint);
            }
        });
        mDataBinding.indexBar.setOnLetterChangeListener(new IndexBar.OnLetterChangeListener() {
            @Override
            public void onLetterChange(int position, String letter) {
                // The adapter filters by the chosen letter itself; this fragment does not change
                // the tab or search state.
                mDicAdapter.queryByFirstLetter(letter);
            }
        });
    }

    /**
     * 根据输入的词进行查询
     */
    private void queryByKeyWord() {
        String keyWord = mDataBinding.etSearch.getText().toString().trim();
        mDicAdapter.queryByKeyWord(keyWord);
        // Clears the index bar's selection so it no longer shows a letter after a keyword search.
        mDataBinding.indexBar.clearIndex();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The idiom is handed over through a static field, so it has to be set before the activity
        // starts.
        IdiomActivity.mIdiom = mDicAdapter.getItem(position);
        startActivity(IdiomActivity.class);
    }

    @Override
    public void onClickCallback(View view) {
        // All tabs are cleared first so exactly one stays selected; an unknown id returns in the
        // default branch with all four cleared and no reload.
        clearStyle();
        switch (view.getId()) {
            case R.id.tvHot:
                /*展示最热*/
                mDataBinding.tvHot.setSelected(true);
                page = 1;
                break;
            case R.id.tvExc:
                mDataBinding.tvExc.setSelected(true);
                page = 2;
                break;
            case R.id.tvRec:
                /*展示推荐*/
                mDataBinding.tvRec.setSelected(true);
                page = 3;
                break;
            case R.id.tvFun:
                /*展示逗趣*/
                mDataBinding.tvFun.setSelected(true);
                page = 4;
                break;
            default:
                return;
        }
        getData();
    }

    private void getData() {
        // Fetches 20 entries for the current page number and replaces the whole list with the
        // result.
        IdiomDbHelper.getByPage(page, 20, new IRetCallback() {
            @Override
            public void onResult(Object o) {
                List list = (List) o;
                mDicAdapter.setList(list);
            }
        });
    }

    /**
     * 清除点击样式
     */
    private void clearStyle() {
        mDataBinding.tvHot.setSelected(false);
        mDataBinding.tvExc.setSelected(false);
        mDataBinding.tvRec.setSelected(false);
        mDataBinding.tvFun.setSelected(false);
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initData() {

    }
}
