/*
 * Gives data-binding fragments the same setup as the activity base. onCreateView inflates the
 * subclass layout, binds a view model and sizes an optional status-bar spacer. It then observes
 * BaseViewModel toasts and runs initView, initData, initObserver and initListener. lazyInit runs
 * once per created view, the first time the fragment is added, has a view, has userVisibleHint
 * true and is not hidden. onViewCreated, setUserVisibleHint and onHiddenChanged each re-check
 * these conditions, and onDestroyView resets the flag so a recreated view loads again.
 */
package com.bridalix.box.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.bridalix.box.R
import com.bridalix.box.viewmodel.BaseViewModel
import com.bridalix.box.widget.dialog.SLoadingDialog

abstract class BaseFragment<out T : ViewDataBinding> : Fragment() {

    /**
     * Set to the runtime subclass's simple name.
     */
    protected var TAG: String = this::class.java.simpleName

    /**
     * Assigned in onCreateView; isBindingInit lets code that may run earlier check it first.
     */
    lateinit var binding: @UnsafeVariance T

    private lateinit var viewModel: ViewModel

    abstract fun initContentView(): Int

    open fun initVariableId(): Int = 1

    open fun initViewModel(): ViewModel? = null

    abstract fun initData()

    abstract fun initView()

    open fun initObserver() {}

    open fun initListener() {}

    /** Fragment 懒加载：首次进入可见状态时执行，子类覆写此方法初始化数据 */
    abstract fun lazyInit()
    /**
     * True once lazyInit has run for the current view; reset in onDestroyView.
     */
    private var isLazyLoaded = false

    protected var loadDialog: SLoadingDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        loadDialog = SLoadingDialog(activity)

        binding = DataBindingUtil.inflate(inflater, initContentView(), container, false)
        // The fallback BaseViewModel is scoped to this fragment, not shared with the host
        // activity.
        viewModel = initViewModel() ?: ViewModelProviders.of(this).get(BaseViewModel::class.java)
        binding.setVariable(initVariableId(), viewModel)
        binding.lifecycleOwner = this

        val viewTop = binding.root.findViewById<View>(R.id.view_top)

        if (viewTop != null) {
            // Posted so the spacer is resized after layout to the host activity's status-bar
            // height.
            viewTop.post {
                val statusBarHeightL = SUtil.getStatusBarHeight(activity)
                val layoutParams = viewTop.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = statusBarHeightL
                viewTop.layoutParams = layoutParams
            }
        }

        initToast()
        initView()
        initData()
        initObserver()
        initListener()

        return binding.root
    }

    /**
     * Uses the lateinit isInitialized check, so it is false until onCreateView first runs.
     */
    fun isBindingInit(): Boolean {
        return this::binding.isInitialized
    }

    /**
     * Unlike the activity base, toasts here use a plain long Toast.
     */
    private fun initToast() {
        if (viewModel is BaseViewModel) {
            (viewModel as BaseViewModel).toast.observe(viewLifecycleOwner) {
                Toast.makeText(context, it, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Returns silently when the fragment is detached, has no activity, or its activity is
     * finishing or destroyed; exceptions from show are printed, not thrown.
     */
    open fun showDialog(isCancelable : Boolean = true) {
        if (!isAdded) return
        val activity = activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        
        loadDialog?.let {
            it.setCancelable(isCancelable)
            try {
                if (!it.isShowing) {
                    it.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Uses the same guards as showDialog and dismisses only a showing dialog.
     */
    open fun dismissDialog() {
        if (!isAdded) return
        if (activity?.isFinishing == true) return
        if (activity?.isDestroyed == true) return

        try {
            loadDialog?.takeIf { it.isShowing }?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isLazyLoaded = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tryLazyLoad()
    }

    /**
     * Pager visibility changes here, and show/hide changes in onHiddenChanged, each retry the lazy
     * load.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        tryLazyLoad()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        tryLazyLoad()
    }

    /**
     * 懒加载触发：当 Fragment 可见 + View 已创建 + 尚未加载过时，触发 lazyInit()
     */
    private fun tryLazyLoad() {
        // userVisibleHint defaults to true, so a fragment outside a pager loads as soon as its
        // view exists and it is not hidden.
        if (isLazyLoaded) return
        if (!isAdded) return
        if (view == null) return
        if (!userVisibleHint) return
        if (isHidden) return

        // The flag is set only after lazyInit returns, so it stays false if lazyInit throws.
        lazyInit()
        isLazyLoaded = true
    }
}
