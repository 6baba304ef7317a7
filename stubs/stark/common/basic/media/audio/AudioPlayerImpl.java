// Stand-in for the app framework stark.common.basic (not served by any registry): plays a file with
// MediaPlayer and tells its listener of the play state and, every second while playing, of the
// current and total seconds.
package stark.common.basic.media.audio;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;

public class AudioPlayerImpl implements IAudioPlayer {
    private static final String TAG = "AudioPlayerImpl";
    private static final long TICK_MS = 1000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            reportTime();
            if (isPlaying()) {
                mHandler.postDelayed(this, TICK_MS);
            }
        }
    };
    private MediaPlayer mPlayer;
    private boolean mPrepared;
    private IListener mListener;

    @Override
    public void play(String path) {
        stop();
        mPlayer = new MediaPlayer();
        mPlayer.setOnPreparedListener(mp -> {
            mPrepared = true;
            resume();
        });
        mPlayer.setOnCompletionListener(mp -> {
            mHandler.removeCallbacks(mTick);
            reportTime();
            notifyPlayChange(false);
        });
        mPlayer.setOnErrorListener((mp, what, extra) -> {
            Log.e(TAG, "cannot play " + path + ": " + what + "/" + extra);
            stop();
            return true;
        });
        try {
            mPlayer.setDataSource(path);
            mPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot play " + path, e);
            stop();
        }
    }

    @Override
    public void pause() {
        if (isPlaying()) {
            mPlayer.pause();
            mHandler.removeCallbacks(mTick);
            notifyPlayChange(false);
        }
    }

    @Override
    public void resume() {
        if (mPlayer != null && mPrepared && !mPlayer.isPlaying()) {
            mPlayer.start();
            notifyPlayChange(true);
            mHandler.removeCallbacks(mTick);
            mHandler.post(mTick);
        }
    }

    @Override
    public void stop() {
        mHandler.removeCallbacks(mTick);
        if (mPlayer == null) {
            return;
        }
        boolean wasPlaying = isPlaying();
        mPlayer.release();
        mPlayer = null;
        mPrepared = false;
        if (wasPlaying) {
            notifyPlayChange(false);
        }
    }

    @Override
    public boolean isPlaying() {
        return mPlayer != null && mPrepared && mPlayer.isPlaying();
    }

    @Override
    public void setListener(IListener listener) {
        mListener = listener;
    }

    private void reportTime() {
        if (mListener != null && mPlayer != null && mPrepared) {
            mListener.onUpdatePlayTime(mPlayer.getCurrentPosition() / 1000, mPlayer.getDuration() / 1000);
        }
    }

    private void notifyPlayChange(boolean playing) {
        if (mListener != null) {
            mListener.onPlayChange(playing);
        }
    }
}
