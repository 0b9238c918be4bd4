package com.bridalix.box.widget.dialog

import com.bridalix.box.widget.LoadingDialog

// The base screens' loading dialog is the bouncing-dots LoadingDialog.
typealias SLoadingDialog = LoadingDialog
