/*
 * Plays back a goods' recorded live show and drives one ExoPlayer from the screen's controls.
 * initView builds the player and registers with CountdownManager. initData asks the view model for
 * the replay and share data, and the replay observer hands the recording's address to the player.
 * Taps, skip buttons, the seek bar and the speed dialog then act on the player. Each countdown
 * tick moves the seek bar, and the isSeeking, isVideoEnded and isPlaying flags are shared between
 * the listeners and the lifecycle methods.
 */
package com.bridalix.box.view.main

import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.SeekBar
import androidx.lifecycle.ViewModel
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.bridalix.box.R
import com.bridalix.box.bean.LiveDetailBean
import com.bridalix.box.bean.mall.ShareBean
import com.bridalix.box.databinding.ActivityLiveReplayBinding
import com.bridalix.box.response.PlayBackResponse
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.CountdownManager
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.view.opencard.GiftReportActivity
import com.bridalix.box.view.shop.ShopDetailActivity
import com.bridalix.box.viewmodel.LiveViewModel
import com.bridalix.box.widget.LiveStoreDialogFragment
import com.bridalix.box.widget.dialog.LiveCardDialogFragment
import com.bridalix.box.widget.dialog.LiveReplayMoreDialog
import com.bridalix.box.widget.dialog.LiveSpeedDialog
import com.bridalix.box.widget.dialog.SDialog
import com.bridalix.box.widget.dialog.ShareDialogFragment
import com.bridalix.box.widget.dialog.base.DialogUtils
import com.bridalix.box.widget.expanend.clickDelay
import com.bridalix.box.widget.expanend.gone
import com.bridalix.box.widget.expanend.toast
import com.bridalix.box.widget.expanend.visible
import com.bridalix.box.widget.expanend.visibleOrGone
import unnamed.EnvironmentManager

/**
 * Replay of a goods' live show: the shop and goods from getReplayData, the recording in a media3
 * player with seek bar, 15 s skips and speed, the goods' cards, the shop, and the more menu
 * (customer service, share, report).
 */
class LiveReplayActivity : BaseActivity<ActivityLiveReplayBinding>(), CountdownManager.CountdownListener {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun start(context: Context?, goodsId: Int, fromH5: Boolean = false) {
            context?.startActivity(Intent(context, LiveReplayActivity::class.java).apply {
                putExtra("goodsId", goodsId)
                putExtra("fromH5", fromH5)
            })
        }
    }

    /**
     * Created in initView and released in onDestroy; initListener and the lifecycle methods use
     * it, so initView has to run before them or the lateinit access throws.
     */
    private lateinit var player: ExoPlayer
    private var goodsId = 0
    /**
     * Null until the replay result arrives; before that the shop and store buttons pass empty or
     * null fields.
     */
    private var replay: PlayBackResponse? = null
    private var shareBean: ShareBean? = null
    /**
     * True while the user drags the seek bar, from onStartTrackingTouch to onStopTrackingTouch.
     */
    private var isSeeking = false
    /**
     * Set on STATE_ENDED and cleared on STATE_READY or a restarting tap; while set, the next tap
     * starts from 0.
     */
    private var isVideoEnded = false
    /**
     * The play state onResume restores; onPause pauses the player without touching this flag, so a
     * video the user paused stays paused and a playing one resumes.
     */
    private var isPlaying = false

    override fun initContentView(): Int = R.layout.activity_live_replay

    override fun initViewModel(): ViewModel = LiveViewModel()

    override fun initView() {
        setStatusColor(R.color.transparent)
        goodsId = intent.getIntExtra("goodsId", 0)
        player = ExoPlayer.Builder(this).build()
        binding.playView.player = player
        // Registering as a CountdownListener is what makes onCountdownTick run; onDestroy
        // unregisters.
        CountdownManager.register(this)
        CountdownManager.start(200)
    }

    override fun initData() {
        showDialog()
        binding.viewModel?.getReplayData(goodsId)
        binding.viewModel?.shareBusiness(goodsId.toString())
    }

    override fun initObserver() {
        binding.viewModel?.onGetReplayResult?.observe(this) {
            dismissDialog()
            replay = it
            // A null result still goes through here: the logo gets null and both names become
            // empty.
            ImageLoadUtil.loadCircleImg(this, it?.corpLogo, binding.ivHead)
            binding.tvName.text = it?.corpName.orEmpty()
            binding.tvGiftName.setContentText(it?.goodsName.orEmpty())
            val url = it?.liveReplayUrl
            // Without an address the player holds no media, so its duration stays unknown and the
            // tick never moves the seek bar.
            if (url.isNullOrEmpty()) {
                toast("暂无回放")
                return@observe
            }
            // The address is the recording's object path on the file domain, as uploaded.
            player.setMediaItem(MediaItem.fromUri(EnvironmentManager.instance.FILE_DOMAIN + url))
            // prepare loads the media and play starts it once ready; isPlaying is only set when
            // STATE_READY arrives.
            player.prepare()
            player.play()
        }
        binding.viewModel?.onShareResult?.observe(this) {
            shareBean = it
        }
    }

    override fun initListener() {
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    Player.STATE_READY -> {
                        isVideoEnded = false
                        // Taken from the player itself: after prepare and play it is true, after a
                        // paused seek false.
                        isPlaying = player.isPlaying
                    }

                    Player.STATE_ENDED -> {
                        isVideoEnded = true
                        isPlaying = false
                        binding.ivPlay.visible()
                    }
                }
            }
        })
        // Back handles fromH5 (return to MainActivity) like the system back key.
        binding.ivClose.clickDelay { onBackPressed() }
        binding.ivBack.setOnClickListener { rewind15() }
        binding.ivMove.setOnClickListener { forward15() }

        // A finger that moves less than the touch slop on both axes between down and up counts as
        // a tap.
        val touchSlop = ViewConfiguration.get(this).scaledTouchSlop
        var startX = 0f
        var startY = 0f
        binding.playView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = event.x
                    startY = event.y
                    // Consuming the down event is what lets this listener receive the up event.
                    true
                }

                MotionEvent.ACTION_UP -> {
                    // A tap toggles play and pause; after the end it starts over.
                    if (Math.abs(event.x - startX) < touchSlop && Math.abs(event.y - startY) < touchSlop) {
                        if (isVideoEnded) {
                            player.seekTo(0)
                            player.playWhenReady = true
                            isVideoEnded = false
                        } else {
                            player.playWhenReady = !player.playWhenReady
                        }
                        // The resume flag and the icon both follow the new playWhenReady: a tap
                        // while playing makes it false and shows the icon.
                        isPlaying = player.playWhenReady
                        binding.ivPlay.visibleOrGone(!player.playWhenReady)
                    }
                    true
                }

                else -> false
            }
        }
        binding.tvPlaySpeed.clickDelay {
            val dialog = LiveSpeedDialog(this)
            dialog.listener = {
                val speed = when (it) {
                    LiveSpeedDialog.SPEED_0_5 -> 0.5f
                    LiveSpeedDialog.SPEED_0_8 -> 0.8f
                    LiveSpeedDialog.SPEED_2_0 -> 2.0f
                    else -> 1.0f
                }
                player.setPlaybackSpeed(speed)
                binding.tvPlaySpeed.text = "播放速度 ${speed}x"
            }
            dialog.show()
        }
        binding.liveSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isSeeking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                val duration = player.duration
                if (duration > 0 && seekBar != null) {
                    // The thumb's share of max times the duration gives the position, in Long
                    // arithmetic: progress 50 of max 100 on a 120000 ms video seeks to 60000 ms.
                    player.seekTo(duration * seekBar.progress / seekBar.max)
                }
                // Cleared even when the duration is unknown and no seek happened, so the ticks
                // move the bar again.
                isSeeking = false
            }
        })
        binding.ivHead.clickDelay {
            ShopDetailActivity.startActivity(this, replay?.corpInfoId?.toString() ?: "")
        }
        binding.tvGongShi.clickDelay {
            GiftReportActivity.startActivity(this, goodsId.toString())
        }
        binding.ivMyCard.clickDelay {
            DialogUtils.showDialogFragment(LiveCardDialogFragment(goodsId, LiveCardDialogFragment.REPLAY))
        }
        binding.ivStore.clickDelay {
            DialogUtils.showDialogFragment(
                LiveStoreDialogFragment(LiveDetailBean().apply {
                    corpInfoName = replay?.corpName
                    corpLogo = replay?.corpLogo
                    corpInfoId = replay?.corpInfoId
                    liveReplayUrl = replay?.liveReplayUrl
                })
            )
        }
        binding.ivMore.clickDelay {
            LiveReplayMoreDialog(this).apply {
                listener = {
                    when (it) {
                        LiveReplayMoreDialog.TYPE_KEFU -> KefuServiceActivity.start(this@LiveReplayActivity)
                        LiveReplayMoreDialog.TYPE_SHARE ->
                            DialogUtils.showDialogFragment(ShareDialogFragment(shareBean))
                        // Report only shows a dialog; choosing the non-left button shows a success
                        // toast, with no request made here.
                        LiveReplayMoreDialog.TYPE_REPORT ->
                            SDialog(context, R.string.report_live, true, "", SDialog.SDialog2Listener { isLeft, _ ->
                                if (!isLeft) toast("举报成功")
                            }, SDialog.TYPE_2_BTN).show()
                    }
                }
            }.show()
        }
    }

    private fun forward15() {
        // Clamped to the duration once it is known: at 110000 ms of 120000 ms the target 125000
        // becomes 120000. With C.TIME_UNSET the target is used as is.
        val newPosition = player.currentPosition + 15 * 1000L
        val duration = player.duration
        player.seekTo(if (duration != C.TIME_UNSET && newPosition > duration) duration else newPosition)
    }

    private fun rewind15() {
        // Clamped at 0: 8000 ms minus 15000 gives -7000, so it seeks to 0.
        val newPosition = player.currentPosition - 15 * 1000L
        player.seekTo(if (newPosition < 0) 0 else newPosition)
        binding.ivPlay.gone()
    }

    override fun onResume() {
        super.onResume()
        // Resumes only if the video was playing when the activity paused (see isPlaying).
        player.playWhenReady = isPlaying
    }

    override fun onPause() {
        super.onPause()
        player.playWhenReady = false
    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()
        CountdownManager.unregister(this)
    }

    override fun onCountdownTick(currentTime: Long) {
        val duration = player.duration
        // Duration is unknown (negative) until the media loads; a drag in progress keeps its thumb.
        if (duration > 0 && !isSeeking) {
            // Position times max over duration, in Long: 30000 ms into 120000 ms with max 100
            // gives progress 25.
            binding.liveSeekBar.progress = (player.currentPosition * binding.liveSeekBar.max / duration).toInt()
        }
    }
}
