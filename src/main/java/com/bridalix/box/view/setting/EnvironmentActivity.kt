/*
 * Shows the stored user id and session id and lets the user choose one of four server environments
 * and toggle the "open_shaxiang" flag. The radio group starts from EnvironmentManager's current
 * environment. Save maps the checked button to an environment name, writes it under "environment"
 * in SPUtils, switches EnvironmentManager and restarts the app so the new choice takes effect from
 * a fresh process. The toggle is saved on every change without a restart.
 */
package com.bridalix.box.view.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Process
import com.blankj.utilcode.util.SPUtils
import com.bridalix.box.R
import com.bridalix.box.databinding.ActivityEnvironmentBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.widget.expanend.clickDelay
import unnamed.EnvironmentManager
import kotlin.system.exitProcess

class EnvironmentActivity : BaseActivity<ActivityEnvironmentBinding>() {

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, EnvironmentActivity::class.java))
        }
    }

    override fun initContentView(): Int {
        return R.layout.activity_environment
    }

    override fun initData() {
    }

    override fun initView() {
        binding.tvUseId.text = "用户id:${MySharedPreferences.getUserInfo()?.userId}"
        binding.tvSessionId.text = "用户SessionId:${MySharedPreferences.getSessionId()}"
        // 获取当前环境
        val currentEnvironment: EnvironmentManager.Environment = EnvironmentManager.getInstance().currentEnvironment
        // If the current environment matches none of the four constants, no radio button is
        // checked.
        if (currentEnvironment == EnvironmentManager.DEV_ENVIRONMENT) {
            binding.rbDev.isChecked = true
        } else if (currentEnvironment == EnvironmentManager.TEST_ENVIRONMENT) {
            binding.rbTest.isChecked = true
        } else if (currentEnvironment == EnvironmentManager.PROD_ENVIRONMENT) {
            binding.rbProd.isChecked = true
        } else if (currentEnvironment == EnvironmentManager.RELEASE_ENVIRONMENT) {
            binding.rbRelease.isChecked = true
        }
        clickDelay(binding.btnCancel) {
            finish()
        }
        binding.btnSave.setOnClickListener {
            val targetEnvironment: String
            val checkedId: Int = binding.rgEnv.checkedRadioButtonId

            // With nothing checked, checkedRadioButtonId is -1, which falls through to "release".
            targetEnvironment = when (checkedId) {
                binding.rbDev.id -> "dev"
                binding.rbTest.id -> "test"
                binding.rbProd.id -> "prod"
                else -> "release"
            }
            // The true argument makes SPUtils commit synchronously, so the value is on disk before
            // restartApp kills the process.
            SPUtils.getInstance().put("environment", targetEnvironment, true)
            // 切换环境
            EnvironmentManager.getInstance().switchEnvironment(targetEnvironment)
            // 重启App
            restartApp(this)
        }
        // Defaults to checked when the flag has never been saved.
        binding.openShaxiang.isChecked = SPUtils.getInstance().getBoolean("open_shaxiang",true)

        binding.openShaxiang.setOnCheckedChangeListener { _, isChecked ->
            SPUtils.getInstance().put("open_shaxiang", isChecked, true)
        }
    }


    /**
     * 重启应用
     */
    private fun restartApp(context: Context) {
        // Starts the launcher activity in a cleared new task, closes this task's activities, then
        // kills the process. If anything throws, the trace is printed and the current screen
        // stays.
        try {
            val packageManager = context.packageManager
            var intent = packageManager.getLaunchIntentForPackage(context.packageName)
            intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // If the package has no launch intent, nothing is started, but the process is still
            // killed.
            if (intent != null) context.startActivity(intent)
            (context as? Activity)?.finishAffinity()
            Process.killProcess(Process.myPid())
            exitProcess(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
