/*
 * Runs a camera preview and decodes its frames with ZXing until one yields text, then returns that
 * text and closes. The camera opens only once both the preview surface and the camera permission
 * are ready. onPreviewFrame hands at most one frame at a time to a background HandlerThread, and a
 * decoded text comes back to the main thread, where onScanResult sets the result once and
 * finishes. Losing the surface or the activity releases the camera.
 */
package com.bridalix.box.view.setting

import android.app.Activity
import android.content.Intent
import android.hardware.Camera
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bridalix.box.R
import com.bridalix.box.utils.PermissionHelper
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.king.camera.scan.CameraScan

/**
 * Scans a QR or bar code with the back camera and returns the decoded text to the caller under
 * CameraScan.SCAN_RESULT (RESULT_OK). Preview frames are decoded one at a time off the main
 * thread; the flashlight button toggles the torch.
 */
@Suppress("DEPRECATION")
class QRCodeScanActivity : AppCompatActivity(), SurfaceHolder.Callback, Camera.PreviewCallback {

    companion object {
        // MyWebViewActivity.onActivityResult reads the result under this request code.
        const val REQUEST_CODE_SCAN = 512

        /**
         * The caller gets the result in onActivityResult under REQUEST_CODE_SCAN.
         */
        @JvmStatic
        fun startForResult(activity: Activity) {
            activity.startActivityForResult(Intent(activity, QRCodeScanActivity::class.java), REQUEST_CODE_SCAN)
        }
    }

    private var camera: Camera? = null
    private var surfaceReady = false
    private var permissionGranted = false
    private var torchOn = false
    /**
     * Used only on the decode thread.
     */
    private val reader = MultiFormatReader()
    private var decodeThread: HandlerThread? = null
    /**
     * Posts to the decode thread; both are created in onCreate, and the thread quits in onDestroy.
     */
    private var decodeHandler: Handler? = null

    // A frame is being decoded; frames arriving meanwhile are skipped.
    @Volatile
    private var decoding = false

    /**
     * Set by the first result; frames after it are dropped and a second result is ignored. It is
     * volatile because the camera callback, the decode thread and the main thread all read it.
     */
    @Volatile
    private var finished = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zxl_camera_scan)
        findViewById<SurfaceView>(R.id.previewView).holder.addCallback(this)
        findViewById<ImageView>(R.id.ivFlashlight).setOnClickListener { toggleTorch() }
        // The decode thread starts before the permission request, so its handler exists before any
        // frame can arrive.
        decodeThread = HandlerThread("qr-decode").also {
            it.start()
            decodeHandler = Handler(it.looper)
        }
        PermissionHelper.requestPermission(this, arrayOf(PermissionHelper.AppPermission.CAMERA),
            onGranted = {
                permissionGranted = true
                openCamera()
            },
            onDenied = { _, _ -> finish() })
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceReady = true
        openCamera()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceReady = false
        releaseCamera()
    }

    // Needs both the surface and the permission, which arrive in either order.
    private fun openCamera() {
        // camera != null keeps the second of the two triggers from opening it twice.
        if (!surfaceReady || !permissionGranted || camera != null) return
        val holder = findViewById<SurfaceView>(R.id.previewView).holder
        try {
            camera = Camera.open()
            camera?.apply {
                // Rotates only the on-screen preview; the frames passed to onPreviewFrame keep the
                // sensor's orientation.
                setDisplayOrientation(90)
                val params = parameters
                // Continuous focus is set only where the camera lists it; otherwise the default
                // mode stays.
                if (params.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) == true) {
                    params.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                    parameters = params
                }
                setPreviewDisplay(holder)
                setPreviewCallback(this@QRCodeScanActivity)
                startPreview()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure, such as the camera being in use, releases whatever was opened and
            // leaves no preview.
            releaseCamera()
        }
    }

    override fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
        if (data == null || camera == null || decoding || finished) return
        val size = camera.parameters.previewSize ?: return
        // Set before posting and cleared on the decode thread, so at most one frame is queued or
        // decoding.
        decoding = true
        val width = size.width
        val height = size.height
        decodeHandler?.post {
            val text = decode(data, width, height)
            decoding = false
            // A frame with no code only clears decoding, so the next frame is tried.
            if (text != null) runOnUiThread { onScanResult(text) }
        }
    }

    // The preview frame is NV21: its first width*height bytes are the luminance plane.
    private fun decode(data: ByteArray, width: Int, height: Int): String? {
        val source = PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false)
        return try {
            reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: ReaderException) {
            null
        } finally {
            // reset runs on success and failure alike, so no state from one frame carries into the
            // next.
            reader.reset()
        }
    }

    private fun onScanResult(text: String) {
        if (finished) return
        finished = true
        setResult(RESULT_OK, Intent().putExtra(CameraScan.SCAN_RESULT, text))
        finish()
    }

    private fun toggleTorch() {
        val cam = camera ?: return
        val params = cam.parameters
        // Without torch support the tap changes nothing, and torchOn stays as it was.
        if (params.supportedFlashModes?.contains(Camera.Parameters.FLASH_MODE_TORCH) != true) return
        torchOn = !torchOn
        params.flashMode = if (torchOn) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
        cam.parameters = params
    }

    private fun releaseCamera() {
        camera?.apply {
            // The callback is removed first so no frame reaches onPreviewFrame from a released
            // camera.
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
        torchOn = false
    }

    override fun onDestroy() {
        releaseCamera()
        decodeThread?.quitSafely()
        super.onDestroy()
    }
}
