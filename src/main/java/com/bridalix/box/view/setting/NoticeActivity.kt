/*
 * A settings screen that sends the user to the system settings pages for this app. Six rows open
 * the app-details page, where permissions are managed, and the notification row opens the app's
 * notification settings. initData asks NoticeViewModel, obtained through initViewModel, to query
 * the user configuration. initObserver does nothing.
 */
package com.bridalix.box.view.setting

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.bridalix.box.MyApplication
import com.bridalix.box.R
import com.bridalix.box.databinding.ActivityNoticeBinding
import com.bridalix.box.request.NoticeParams
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.viewmodel.NoticeViewModel
import com.bridalix.box.widget.expanend.clickDelay

class NoticeActivity : BaseActivity<ActivityNoticeBinding>() {
    override fun initContentView(): Int {
        return R.layout.activity_notice
    }

    var params = NoticeParams()
    override fun initView() {
        setStatusColor(R.color.transparent)
    }

    override fun initData() {
        // The view model is read from the binding. If none is bound, the safe call skips the
        // query.
        binding.viewModel?.queryUserConfig()
    }

    override fun initListener() {
        // Each of these six rows opens the same app-details screen.
        listOf(
            binding.clStore,
            binding.clMsg,
            binding.clCamera,
            binding.clNetwork,
            binding.clRefresh,
            binding.clLocation
        ).forEach { clickDelay(it){
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // The "package" scheme URI identifies this app to the settings screen.
                data = Uri.fromParts("package", MyApplication.instance.packageName, null)
                // FLAG_ACTIVITY_NEW_TASK starts the settings screen as a separate task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        } }

        clickDelay(binding.clNotification) {
            gotoNotificationSettings()
        }
    }


    override fun initObserver() {

    }


    fun gotoNotificationSettings() {
        val intent = Intent()
        // On Android 8.0 and later, EXTRA_APP_PACKAGE selects the app. The else branch passes the
        // "app_package" and "app_uid" extras instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        } else {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
        }
        startActivity(intent)
    }



    override fun initViewModel(): ViewModel {
        // ViewModelProviders.of scopes the NoticeViewModel to this activity, so the same instance
        // survives configuration changes.
        return ViewModelProviders.of(this)[NoticeViewModel::class.java]
    }
}
