/*
 * Gates ThirdStepCreateFragment.openTeamConfigDetail on a pick-team support check. Only an
 * explicit false flag stops it and shows a toast, using the server's toastMessage or a default
 * text.
 */
package com.bridalix.box.view.business

import com.bridalix.box.api.ApiCallback
import com.bridalix.box.api.ApiException
import com.bridalix.box.api.BaseResp
import com.bridalix.box.response.PickTeamSupportResponse
import com.bridalix.box.widget.expanend.toast

class PickTeamSupportCallback(private val fragment: ThirdStepCreateFragment) : 
    ApiCallback<BaseResp<PickTeamSupportResponse>>() {

    override fun onSuccess(t: BaseResp<PickTeamSupportResponse>) {
        // Null data or a null flag is not `== false`, so the fragment still proceeds.
        if (t.data?.supportPickTeam == false) {
            val message = t.data?.toastMessage ?: "当前卡密组合不支持选队模式"
            toast(message)
            return
        }

        fragment.openTeamConfigDetail()
    }

    /**
     * A failed request does not block the flow and opens the detail anyway.
     */
    override fun onError(ex: ApiException) {
        fragment.openTeamConfigDetail()
    }
}
