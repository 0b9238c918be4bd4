/*
 * Shows the card-opening result screen: it plays a bundled intro video, then lets the user play
 * one result video per drawn item and finally moves on to OpenCardFinishActivity. The item list
 * arrives through the sticky "dates" event and is filtered into mDatas, and playIndex walks
 * through it. A single ExoPlayer is shared by all videos, and one listener tells the intro apart
 * from result videos by isFirst. Between videos, CountdownManager ticks drive a 500 ms vibration
 * until ivCenter is tapped. initData must build the player before initListener attaches listeners
 * to it.
 */
package com.bridalix.box.view.mall

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.lifecycle.ViewModel
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.bugly.crashreport.CrashReport
import com.bridalix.box.R
import com.bridalix.box.databinding.ActivityCongratulationsBinding
import com.bridalix.box.response.FortuneDataRsp
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.CountdownManager
import com.bridalix.box.utils.LogUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.VideoFileCacheManager
import com.bridalix.box.viewmodel.BoxOpenCardViewModel
import com.bridalix.box.widget.expanend.gone
import com.bridalix.box.widget.expanend.loadWebpImage
import com.bridalix.box.widget.expanend.toast
import com.bridalix.box.widget.expanend.visible
import java.io.File
import unnamed.EnvironmentManager

/**
 * 抽中卡片的恭喜弹窗
 */
class CongratulationsActivity : BaseActivity<ActivityCongratulationsBinding>(),
    CountdownManager.CountdownListener {
    /**
     * Read from the launching Intent and passed on to OpenCardFinishActivity on every exit path.
     */
    var isFuBox = false
    private val vibrator: Vibrator by lazy {
        getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    /**
     * Counts result videos that have been started. It rises once per ivCenter tap, after the
     * item's url is read, so at the next tap it points at the next item to play.
     */
    var playIndex = 0
    /**
     * Built in initData and used by initListener, onPause and onDestroy; onDestroy checks
     * isInitialized before releasing it.
     */
    lateinit var player: ExoPlayer
    /**
     * Holds only items whose giftBusinessType is 3, so its size is the number of result videos
     * that can be played.
     */
    var mDatas: ArrayList<FortuneDataRsp> = ArrayList()
    override fun initContentView(): Int = R.layout.activity_congratulations

    override fun initView() {
        setStatusColor(R.color.transparent)
        hideSystemUI()
        isFuBox = intent.getBooleanExtra("isFuBox", false)
        binding.tvBottom.background = ShapeUtils.commonShape(
            this,
            Color.parseColor("#00000000"),
            5f, 1f, Color.parseColor("#FFFFFF")
        )

    }

    override fun initData() {
        binding.ivCenter.loadWebpImage(R.mipmap.icon_looper)
        player = ExoPlayer.Builder(this).build()
        // Sticky observation also delivers a list posted before this activity subscribed; each
        // delivery replaces both lists and restarts the intro video.
        LiveEventBus.get<List<FortuneDataRsp>>("dates").observeSticky(this) {
            mDefaultDatas = it
            mDatas = it.filter { item ->
                item.giftBusinessType == 3
            } as ArrayList<FortuneDataRsp>

            binding.videoView.player = player
            binding.videoView.isEnabled = false
            // The intro comes from the app's raw resources, so it never goes through the video
            // cache.
            val videoUri = "android.resource://$packageName/raw/open_card"
            val mediaItem = MediaItem.fromUri(Uri.parse(videoUri))
            player.setMediaItem(mediaItem)
            player.prepare()
            player.play()
            binding.tvBottom.bringToFront()
            binding.llPass.bringToFront()
            // Returning true means this view consumes every touch it receives while the intro
            // plays.
            binding.touchBlocker.setOnTouchListener { v, event ->
                // 返回 true 表示事件被消费，不继续向下传递
                true
            }
        }


    }

    /**
     * Stays true until the intro video first reaches STATE_ENDED; the player listener uses it to
     * tell the intro apart from result videos.
     */
    var isFirst = true
    var mDefaultDatas: List<FortuneDataRsp> = ArrayList<FortuneDataRsp>()
    /**
     * Kept only so that playback errors can log and report which url failed.
     */
    var currentUrl = ""
    override fun initListener() {
        binding.tvBottom.setOnClickListener {
            // Example with two items: after both result videos have played, playIndex is 2 and 2
            // >= 2, so this tap leaves the screen instead of waiting for another.
            if (playIndex >= mDatas.size) {
                //需要完成所有动画的播放之后进行页面跳转
                OpenCardFinishActivity.start(this, isFuBox)
                finish()
                return@setOnClickListener
            }
            binding.tvBottom.gone()
            binding.videoView.gone()
            binding.llBack.visible()
            // Restarts the vibration countdown, as after the intro, until the next ivCenter tap
            // stops it.
            CountdownManager.register(this)
            CountdownManager.start()
        }
        binding.llBack.setOnClickListener {
            OpenCardFinishActivity.start(this, isFuBox)
            finish()
        }
        binding.llPass.setOnClickListener {
            // Duration is C.TIME_UNSET until the media length is known, so an early tap does
            // nothing; seeking to the end raises STATE_ENDED, which runs the same code as a
            // natural end.
            val duration = player.duration
            if (duration != C.TIME_UNSET) {
                player.seekTo(duration)
            }
        }
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                if (playbackState == Player.STATE_ENDED) {
                    // The first end is the intro, so this branch starts vibration instead of
                    // showing the next button.
                    if (isFirst) {
                        binding.videoView.gone()
                        isFirst = false
                        //开始震动
                        CountdownManager.register(this@CongratulationsActivity)
                        CountdownManager.start()
                    } else {
                        binding.tvBottom.visible()
                        // playIndex was already advanced when the video started, so this compares
                        // the count played so far with the list size.
                        if (playIndex < mDatas.size) {
                            binding.tvBottom.text = "下一个"
                        } else {
                            binding.tvBottom.text = "查看全部"
                        }
                    }
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                // Changes during the intro are ignored, which keeps the touch blocker that
                // initData set up.
                if (isFirst) {
                    return
                }
                if (isPlaying) {
                    binding.tvBottom.gone()
                    binding.llPass.visible()
                    binding.touchBlocker.setOnTouchListener { v, event ->
                        // 返回 true 表示事件被消费，不继续向下传递
                        true
                    }
                } else {
                    binding.llPass.gone()
                    binding.touchBlocker.setOnTouchListener { v, event ->
                        // 返回 false 表示事件不被消费，继续向下传递
                        false
                    }

                }
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                LogUtil.i("视频播放失败：原因 = ${error.message}，url = $currentUrl")
                // Any failure clears the whole video cache and leaves the screen, so a broken
                // cached file is not reused next time.
                CrashReport.postCatchedException(RuntimeException("视频播放失败：原因 = 网络超时，url = $currentUrl"))

                // 删除已缓存的文件
                VideoFileCacheManager.clearCache(this@CongratulationsActivity)

                // 跳转到下一个页面
                OpenCardFinishActivity.start(this@CongratulationsActivity, isFuBox)
                finish()
            }
        })
        binding.ivCenter.setOnClickListener {
            if (playIndex >= mDatas.size) {
                //需要完成所有动画的播放之后进行页面跳转
                OpenCardFinishActivity.start(this, isFuBox)
                finish()
                return@setOnClickListener
            }
            binding.videoView.visible()
            // Stops the current vibration and its countdown before the result video starts.
            vibrator.cancel()
            CountdownManager.unregister(this)
            //判断是否缓存了视频文件，如果缓存完成直接使用本地文件
            val domain = EnvironmentManager.getInstance().FILE_DOMAIN
            val url = "${domain}xka/static/team/video/${mDatas[playIndex].categoryName}.mp4"
            currentUrl = url
            playIndex++
            LogUtil.i("视频播放url = $url")
            val cachedFile = VideoFileCacheManager.getCachedVideoFile(this, url)
            // The ".done" file marks a finished download; when cachedFile is null the path becomes
            // "null.done", so the null check that follows is the real guard.
            val doneFile = File(cachedFile?.absolutePath + ".done")
            if (cachedFile != null && doneFile.exists()) {
                LogUtil.i("缓存播放")
                // 使用缓存的视频文件进行播放
                val mediaItem = MediaItem.fromUri(Uri.fromFile(cachedFile))
                player.setMediaItem(mediaItem)
            } else {
                LogUtil.i("网络播放")
                val mediaItem = MediaItem.fromUri(url)
                player.setMediaItem(mediaItem)
            }

            player.prepare()
            player.play()
        }


    }

    private fun vibrator(currentPosition: Int) {

        if (!vibrator.hasVibrator()) {
            toast("设备不支持震动")
        }

    }

    override fun initViewModel(): ViewModel =
        BoxOpenCardViewModel()

    override fun onPause() {
        super.onPause()

        // Pauses playback when the screen goes to the background; nothing here resumes it.
        player.pause()

    }


    companion object {
        fun startActivity(context: Context, isFuBox: Boolean) {
            context.startActivity(
                Intent(
                    context,
                    CongratulationsActivity::class.java
                ).putExtra("isFuBox", isFuBox)
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        CountdownManager.unregister(this)
        vibrator.cancel()
        // onDestroy can run before initData has built the player, hence the check.
        if (::player.isInitialized) {
            player.release()
        }
    }

    /**
     * Each countdown tick gives one 500 ms pulse; VibrationEffect needs API 26, so older devices
     * use the deprecated duration call.
     */
    override fun onCountdownTick(currentTime: Long) {
        // 优先使用 VibrationEffect.createOneShot
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val effect = VibrationEffect.createOneShot(500L, VibrationEffect.DEFAULT_AMPLITUDE)
            vibrator.vibrate(effect) // 直接传入 VibrationEffect
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(500L) // 直接传入时间
        }

    }
}
