// Stand-in for the video player library's standard player view: a MediaPlayer drawing on a
// SurfaceView, with a title, a back button and a fullscreen button. A file it cannot open reaches
// VideoAllCallBack.onPlayError.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout implements SurfaceHolder.Callback {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SurfaceView surfaceView;
    private final TextView titleView;
    private final TextView backButton;
    private final TextView fullscreenButton;
    private SurfaceHolder surfaceHolder;
    private MediaPlayer mediaPlayer;
    private VideoAllCallBack callBack;
    private String url;
    private boolean prepared;
    private boolean resumeOnShow;
    private boolean touchWidget;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(-1, -1, Gravity.CENTER));
        surfaceView.setOnClickListener(v -> {
            if (touchWidget) {
                togglePause();
            }
        });

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        backButton = button(context, "返回");
        titleView = button(context, "");
        titleView.setVisibility(GONE);
        backButton.setVisibility(GONE);
        top.addView(backButton);
        top.addView(titleView);
        addView(top, new LayoutParams(-1, -2, Gravity.TOP));
        fullscreenButton = button(context, "全屏");
        addView(fullscreenButton, new LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END));
    }

    private static TextView button(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setPadding(32, 24, 32, 24);
        return view;
    }

    /**
     * cacheWithPlay is ignored and true is always returned, whereas the library can cache the
     * stream while it plays; nothing is loaded until startPlayLogic.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        titleView.setText(title);
        return true;
    }

    public TextView getTitleTextView() {
        return titleView;
    }

    public View getBackButton() {
        return backButton;
    }

    public View getFullscreenButton() {
        return fullscreenButton;
    }

    public void setIsTouchWiget(boolean touchWidget) {
        this.touchWidget = touchWidget;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Each call releases any earlier player and prepares a new platform MediaPlayer.
     * onStartPrepared, which the library's player fires as preparing begins, is never called here.
     */
    public void startPlayLogic() {
        release();
        GSYVideoManager.register(this);
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            prepared = true;
            mp.start();
            if (callBack != null) {
                callBack.onPrepared(url);
            }
        });
        player.setOnCompletionListener(mp -> {
            if (callBack != null) {
                callBack.onAutoComplete(url);
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            playError();
            return true;
        });
        try {
            player.setDataSource(url);
            if (surfaceHolder != null) {
                player.setDisplay(surfaceHolder);
            }
            player.prepareAsync();
        } catch (Exception e) {
            playError();
        }
    }

    private void playError() {
        // Posted, so that a callback set right after startPlayLogic still hears of it.
        handler.post(() -> {
            release();
            if (callBack != null) {
                callBack.onPlayError(url);
            }
        });
    }

    private void togglePause() {
        if (mediaPlayer == null || !prepared) {
            return;
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            if (callBack != null) {
                callBack.onClickStop(url);
            }
        } else {
            mediaPlayer.start();
            if (callBack != null) {
                callBack.onClickResume(url);
            }
        }
    }

    public void onVideoPause() {
        resumeOnShow = mediaPlayer != null && prepared && mediaPlayer.isPlaying();
        if (resumeOnShow) {
            mediaPlayer.pause();
        }
    }

    public void onVideoResume() {
        if (resumeOnShow && mediaPlayer != null) {
            mediaPlayer.start();
        }
        resumeOnShow = false;
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        }
    }
}
