/*
 * Plays one video, named by a path in the launching intent, on an ExoPlayer bound to the layout's
 * player view, with tap-to-toggle playback, 15-second skip buttons, a speed picker and a seek bar.
 * initView builds the player and registers the activity with CountdownManager, whose
 * onCountdownTick callback moves the seek bar unless a drag is in progress. The isPlaying flag
 * holds whether playback should run: onResume restores it, onPause stops output without clearing
 * it, and the network-available callback uses it to resume after connectivity returns. onDestroy
 * releases the player and unregisters the tick listener.
 */
package com.bridalix.box.view.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.SeekBar
import androidx.lifecycle.ViewModel
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.bridalix.box.R
import com.bridalix.box.databinding.ActivityLivePlayBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.CountdownManager
import com.bridalix.box.utils.NetworkUtil
import com.bridalix.box.viewmodel.LiveViewModel
import com.bridalix.box.widget.dialog.LiveSpeedDialog
import com.bridalix.box.widget.expanend.clickDelay
import com.bridalix.box.widget.expanend.gone
import com.bridalix.box.widget.expanend.toast
import com.bridalix.box.widget.expanend.visible
import com.bridalix.box.widget.expanend.visibleOrGone
import java.io.File

class LivePlayActivity : BaseActivity<ActivityLivePlayBinding>(), CountdownManager.CountdownListener {
    companion object {
        @JvmStatic
        fun start(context: Context, path: String?) {
            context.startActivity(Intent(context, LivePlayActivity::class.java).apply {
                putExtra("path", path)
            })
        }
    }

    override fun initData() {

    }

    /**
     * Set from player.isPlaying when the player reaches READY and after each tap, and cleared on
     * ENDED; onResume and the network callback read it.
     */
    private var isPlaying = false

    /**
     * True only between the start and end of a seek bar drag, so onCountdownTick does not move the
     * thumb under the user's finger.
     */
    private var isSeeking = false

    /**
     * Kept in a field so a second reconnect can remove a still-pending listener before adding a
     * new one, leaving at most one waiting.
     */
    private var readyListener: Player.Listener? = null

    lateinit var player: ExoPlayer

    override fun initContentView(): Int = R.layout.activity_live_play

    override fun initView() {
        showDialog()
        setStatusColor(R.color.transparent)
        CountdownManager.register(this)
        CountdownManager.start(200)
        player = ExoPlayer.Builder(this).build()
        binding.playView.player = player
        // path is lateinit and assigned only here, so initView must run before playSource or
        // anything else reads it.
        path = intent.getStringExtra("path").orEmpty()
        // Posting defers loading to a later pass of the main thread's queue, after initView has
        // returned.
        binding.playView.post { playSource(path) }
    }

    private lateinit var path: String
    override fun initViewModel(): ViewModel = LiveViewModel()

    private fun playSource(path: String) {
        if (path.isEmpty()) return

        val mediaItem = when {
            path.startsWith("http") || path.startsWith("https") ->
                MediaItem.fromUri(path)

            path.startsWith("content://") ->
                MediaItem.fromUri(Uri.parse(path))

            path.startsWith("file://") ->
                MediaItem.fromUri(Uri.parse(path))

            else -> {
                // 当作本地文件路径处理
                val file = File(path)
                if (!file.exists()) {
                    toast("本地文件不存在：$path")
                    return
                }
                MediaItem.fromUri(Uri.fromFile(file))
            }
        }

        // prepare starts loading and play sets playWhenReady, so output begins as soon as the
        // player reaches READY.
        player.setMediaItem(mediaItem)
        player.prepare()
        player.play()
    }

    override fun initListener() {
        NetworkUtil.setLostDelay(1000)
        NetworkUtil.registerNetworkCallback(this, object : NetworkUtil.NetworkListener {
            override fun onLost() {}

            override fun onAvailable() {
                binding.root.post {
                    // Resumes only if playback was wanted before the drop; a player left IDLE, as
                    // ExoPlayer is after a playback error, is prepared again with the same item.
                    if (isPlaying) {
                        if (player.playbackState == Player.STATE_IDLE) {
                            player.prepare()
                        }
                        readyListener?.let { player.removeListener(it) }
                        readyListener = null
                        // Already READY means playback can resume at once; any other state waits
                        // for READY through a one-shot listener.
                        if (player.playbackState == Player.STATE_READY) {
                            player.playWhenReady = true
                        } else {
                            readyListener = object : Player.Listener {
                                override fun onPlaybackStateChanged(playbackState: Int) {
                                    if (playbackState == Player.STATE_READY) {
                                        player.playWhenReady = true
                                        // Removing itself on the first READY keeps the listener
                                        // from forcing playback on later state changes.
                                        player.removeListener(this)
                                        readyListener = null
                                    }
                                }
                            }.also { player.addListener(it) }
                        }
                    }
                }
            }

            override fun onFluctuate() {}
        })

        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                when (playbackState) {
                    Player.STATE_READY -> {
                        // 播放器已就绪，可以开始播放
                        isVideoEnded = false
                        // Once play() has set playWhenReady, player.isPlaying is true at READY, so
                        // isPlaying becomes true here.
                        isPlaying = player.isPlaying
                        dismissDialog()
                    }

                    Player.STATE_ENDED -> {
                        // 播放结束
                        isVideoEnded = true
                        isPlaying = false
                        binding.ivPlay.visible()
                    }
                }
            }
        })

        binding.ivClose.clickDelay {
            finish()
        }
        binding.ivBack.setOnClickListener {
            rewind15()
        }
        binding.ivMove.setOnClickListener {
            forward15()
        }

        // Taps are told from drags by comparing movement on both axes with the system touch slop;
        // the DOWN event must return true or UP would not be delivered.
        val touchSlop = ViewConfiguration.get(this).scaledTouchSlop
        var startX = 0f
        var startY = 0f
        binding.playView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = event.x
                    startY = event.y
                    true
                }

                MotionEvent.ACTION_UP -> {
                    val endX = event.x
                    val endY = event.y
                    val isClick = Math.abs(endX - startX) < touchSlop &&
                            Math.abs(endY - startY) < touchSlop
                    if (isClick) {
                        // On a tap after the end, the player seeks to 0 and plays; otherwise
                        // playWhenReady flips, and the play icon shows whenever playback is now
                        // paused.
                        if (isVideoEnded) {
                            player.seekTo(0)
                            player.playWhenReady = true
                            isVideoEnded = false
                        } else {
                            player.playWhenReady = !player.playWhenReady
                        }
                        isPlaying = player.isPlaying
                        binding.ivPlay.visibleOrGone(!player.playWhenReady)
                    }
                    true
                }

                else -> false
            }
        }
        binding.tvPlaySpeed.clickDelay {
            val dialog = LiveSpeedDialog(this)
            // Each recognized speed sets both the player speed and the label text.
            dialog.listener = {
                // Any other value changes nothing.
                when (it) {
                    LiveSpeedDialog.SPEED_0_5 -> {
                        player.setPlaybackSpeed(0.5f)
                        binding.tvPlaySpeed.text = "播放速度 0.5x"
                    }

                    LiveSpeedDialog.SPEED_0_8 -> {
                        player.setPlaybackSpeed(0.8f)
                        binding.tvPlaySpeed.text = "播放速度 0.8x"
                    }

                    LiveSpeedDialog.SPEED_1_0 -> {
                        player.setPlaybackSpeed(1.0f)
                        binding.tvPlaySpeed.text = "播放速度 1.0x"
                    }

                    LiveSpeedDialog.SPEED_2_0 -> {
                        player.setPlaybackSpeed(2.0f)
                        binding.tvPlaySpeed.text = "播放速度 2.0x"
                    }
                }
            }
            dialog.show()
        }
        binding.liveSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    val duration = player.duration
                    if (duration > 0) {
                        val seekPos = (duration * progress) / seekBar!!.max
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isSeeking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                val duration = player.duration
                if (duration > 0 && seekBar != null) {
                    // Progress maps linearly to milliseconds: duration 120000, max 100 and
                    // progress 25 give 30000; the seek runs only on release, not while dragging.
                    val time = (duration * seekBar.progress) / seekBar.max
                    player.seekTo(time)
                }
                isSeeking = false
            }

        })
    }

    private var isVideoEnded = false

    // 向前快进15秒
    private fun forward15() {
        val currentPosition = player.currentPosition
        val newPosition = currentPosition + 15 * 1000L
        val duration = player.duration

        // C.TIME_UNSET marks an unknown duration, so the target is then used unclamped. Example:
        // position 110000, duration 120000 gives 125000, which is clamped to 120000.
        if (duration != C.TIME_UNSET && newPosition > duration) {
            player.seekTo(duration)
        } else {
            player.seekTo(newPosition)
        }
    }

    // 向后快退15秒
    private fun rewind15() {
        val currentPosition = player.currentPosition
        val newPosition = currentPosition - 15 * 1000L
        // Clamps at the start: position 8000 minus 15000 is negative, so the seek goes to 0.
        player.seekTo(if (newPosition < 0) 0 else newPosition)
        binding.ivPlay.gone()
    }

    override fun onResume() {
        super.onResume()
        // onPause clears playWhenReady without touching isPlaying, so a pause then resume returns
        // to the state before it.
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
        // Only when the activity is finishing and was launched with a true "fromH5" extra, which
        // start() does not set; CLEAR_TOP removes activities above an existing MainActivity and
        // SINGLE_TOP reuses that instance.
        if (isFinishing && intent.getBooleanExtra("fromH5", false)) {
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }
    }

    override fun onCountdownTick(currentTime: Long) {
        val duration = player.duration
        if (duration > 0 && !isSeeking) {
            val currentPosition = player.currentPosition
            // Multiplying before dividing keeps precision in Long arithmetic: position 30000, max
            // 100 and duration 120000 give 25.
            val time = (currentPosition * binding.liveSeekBar.max) / duration
            binding.liveSeekBar.progress = time.toInt()
        }
    }

}
