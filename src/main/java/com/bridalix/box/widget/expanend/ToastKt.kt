package com.bridalix.box.widget.expanend

import com.bridalix.box.utils.ToastUtil

/**
 * 自定义Toast
 */
fun Any.toast(){
    // Any receiver is shown through its toString() text.
    ToastUtil.showCustomToast(this.toString())
}

// Plain-call form: toast("…") from any class.
fun toast(msg: String?) {
    ToastUtil.showCustomToast(msg)
}
