// Stand-in for the media picker library's picker screen: lists the device's image (or video)
// files, the user taps to pick, and the picked SelectMediaEntity list goes to the callback.
package com.valtaza.picselect;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valtaza.picselect.config.b;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.utils.MediaQueryUtil;

import java.util.ArrayList;
import java.util.List;

public class MediaPickActivity extends Activity {
    public static b request;
    public static com.valtaza.picselect.interfaces.b callback;

    private final List<SelectMediaEntity> media = new ArrayList<>();
    private final ArrayList<SelectMediaEntity> picked = new ArrayList<>();
    private final BaseAdapter adapter = new RowAdapter();
    private Button confirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(request.type == 2 ? "选择视频" : "选择图片");
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, 24, 0, 24);
        root.addView(title);
        ListView listView = new ListView(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> toggle(media.get(position)));
        root.addView(listView, new LinearLayout.LayoutParams(-1, 0, 1f));
        confirm = new Button(this);
        confirm.setOnClickListener(v -> deliver());
        root.addView(confirm);
        setContentView(root);
        updateConfirm();

        Handler main = new Handler(Looper.getMainLooper());
        int type = request.type;
        new Thread(() -> {
            List<SelectMediaEntity> list = MediaQueryUtil.queryMedia(this, type);
            main.post(() -> {
                media.addAll(list);
                adapter.notifyDataSetChanged();
            });
        }).start();
    }

    private void toggle(SelectMediaEntity entity) {
        if (!picked.remove(entity)) {
            if (picked.size() >= request.a_4.b) {
                return;
            }
            picked.add(entity);
        }
        adapter.notifyDataSetChanged();
        updateConfirm();
        if (!request.a_4.d && picked.size() == request.a_4.b) {
            deliver();
        }
    }

    private void updateConfirm() {
        confirm.setText("确定(" + picked.size() + "/" + request.a_4.b + ")");
        confirm.setEnabled(picked.size() >= Math.max(1, request.a_4.c));
    }

    private void deliver() {
        com.valtaza.picselect.interfaces.b cb = callback;
        callback = null;
        finish();
        if (cb != null) {
            cb.onResult(new ArrayList<>(picked));
        }
    }

    private class RowAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return media.size();
        }

        @Override
        public Object getItem(int position) {
            return media.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                row = new LinearLayout(parent.getContext());
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setPadding(16, 8, 16, 8);
                row.addView(new ImageView(parent.getContext()), new LinearLayout.LayoutParams(160, 160));
                TextView name = new TextView(parent.getContext());
                name.setPadding(24, 0, 0, 0);
                row.addView(name);
            }
            SelectMediaEntity entity = media.get(position);
            Glide.with(row).load(entity.getPath()).override(160, 160).into((ImageView) row.getChildAt(0));
            ((TextView) row.getChildAt(1)).setText(entity.getMediaName());
            row.setBackgroundColor(picked.contains(entity) ? Color.parseColor("#FFDCE6FD") : Color.TRANSPARENT);
            return row;
        }
    }
}
