/*
 * Plays one video with GSYVideoPlayer, taking its address and title from two static fields that a
 * caller fills before launching. initView sets up the player, hands the fullscreen button to
 * rotation handling and sends the back button through the normal back path. It then starts
 * playback and registers a callback whose only live branch, a play error, shows a toast and closes
 * the screen. The lifecycle overrides pause and resume playback with the activity, and teardown
 * releases every video held by the global manager and the rotation listener.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.Toast;

import com.lphyydq.xs.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.databinding.ActivitySeeVideoBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.StatusBarUtils;

public class SeeVideoActivity extends BaseNoModelActivity<ActivitySeeVideoBinding> {
    /**
     * Read once in initView, so the value set before launch decides what plays; it stays set after
     * the screen closes.
     */
    public static String seeVideoPath;

    public static String seeVideoTitle;

    /**
     * Created in initView and used by the fullscreen button and by onDestroy, so both rely on
     * initView having run.
     */
    public OrientationUtils orientationUtils;

    //视频控件
    private StandardGSYVideoPlayer videoPlayer;

    @Override
    public int onCreate() {
        return R.layout.activity_see_video;
    }

    @Override
    public void initView() {
        StatusBarUtils.with(this).setColor(getResources().getColor(R.color.black)).init();

        videoPlayer = mDataBinding.videoPlayer;
        // The middle argument asks the player to cache the stream while playing; the title appears
        // in the title view made visible below.
        videoPlayer.setUp(seeVideoPath, true, seeVideoTitle);
        //设置标题
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        //设置返回按键
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        //横竖屏
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //设置全屏按键功能
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This listener replaces the button's own one, so going fullscreen is done by
                // rotating the screen through the rotation helper.
                orientationUtils.resolveByClick();
            }
        });
        // Turns on the player's swipe gestures for seeking, volume and brightness.
        videoPlayer.setIsTouchWiget(true);
        //设置返回按键功能
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through onBackPressed so the play callback is cleared before the screen
                // closes.
                onBackPressed();
            }
        });
        videoPlayer.startPlayLogic();
        // Only onPlayError acts; every other player event is ignored.
        videoPlayer.setVideoAllCallBack(new VideoAllCallBack() {
            @Override
            public void onClickStartThumb(String url, Object... objects) {

            }

            @Override
            public void onClickBlank(String url, Object... objects) {

            }

            @Override
            public void onClickBlankFullscreen(String url, Object... objects) {

            }

            @Override
            public void onPrepared(String url, Object... objects) {

            }

            @Override
            public void onStartPrepared(String url, Object... objects) {

            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {

            }

            @Override
            public void onClickStartError(String url, Object... objects) {

            }

            @Override
            public void onClickStop(String url, Object... objects) {

            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickResume(String url, Object... objects) {

            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbar(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbarFullscreen(String url, Object... objects) {

            }

            @Override
            public void onAutoComplete(String url, Object... objects) {

            }

            @Override
            public void onComplete(String url, Object... objects) {

            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {

            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {

            }

            @Override
            public void onQuitSmallWidget(String url, Object... objects) {

            }

            @Override
            public void onEnterSmallWidget(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekVolume(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekPosition(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekLight(String url, Object... objects) {

            }

            @Override
            public void onPlayError(String url, Object... objects) {
                // Tells the user the video could not be played and closes the screen.
                Toast.makeText(mContext, getResources().getString(R.string.video_play_fail_tips), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        //返回前移除播放回调
        videoPlayer.setVideoAllCallBack(null);
        // With the callback already cleared, a late player event cannot call finish on a screen
        // that is already closing.
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // releaseAllVideos frees every player held by the shared manager, not only this one.
        GSYVideoManager.releaseAllVideos();
        orientationUtils.releaseListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback while the screen is hidden; onResume continues from the same position.
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }
}
