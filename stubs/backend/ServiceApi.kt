// Stands in for the app's REST backend (the maker's servers, which can't be had): station messages,
// customer-service work orders and their chat, upload tokens and confirmations, app version and audit
// settings, platform rules.
package backend

object Messages {

    /** A station message to the buyer about an order; the params are what JumpManager reads on a tap. */
    fun orderNotice(state: BackendState, o: Rec, kind: Int, title: String, content: String) {
        val scene = when (kind) { 2 -> 200201; 3 -> 400301; else -> 200101 }
        val params = rec("msgBusinessScene" to scene, "orderNo" to o["orderNo"], "orderType" to o["orderType"],
            "goodsId" to o.opt("goodsId")?.toLongOrNull(), "goodsName" to o["goodsName"], "payAmount" to o.text("payAmount"),
            "goodsCount" to o.int("orderTotalBuyCount"), "logisticsOrderId" to o.opt("logisticsOrderId")?.toLongOrNull(),
            // The shipment's type (4 opens the gift shipment); without one, the order's own type (3 opens the box order).
            "logisticsOrderType" to (Trade.shipmentOf(state, o.opt("logisticsOrderId"))?.int("logisticsOrderType") ?: o.int("orderType")))
        add(state, o.text("userId"), if (kind == 2) 2 else 3, scene, title, content, params)
    }

    /** A message to the owner of the order's shop. */
    fun merchantNotice(state: BackendState, o: Rec, content: String) {
        val owner = state.users.firstOrNull { it.text("corpId") == o.text("corpId") && it.text("userType") == "MERCHANT_KAS" } ?: return
        add(state, owner.text("userId"), 2, 200201, "提醒发货", content, rec("msgBusinessScene" to 200201, "orderNo" to o["orderNo"]))
    }

    fun add(state: BackendState, uid: String, group: Int, scene: Int, title: String, content: String, params: Rec) {
        state.notices.add(rec("recordId" to state.newId(), "userId" to uid, "messageGroup" to group, "msgBusinessScene" to scene,
            "msgBusinessModule" to scene / 100000, "msgBusinessType" to scene / 100, "title" to title, "content" to content,
            "messageParams" to BackendServer.GSON_IN.toJson(params), "sendTime" to now(), "read" to false))
    }

    fun view(n: Rec): Rec = rec(
        "recordId" to (n.text("recordId").toIntOrNull() ?: 0), "title" to n.text("title"), "content" to n.text("content"),
        "image" to n.text("image"), "messageGroup" to (n.int("messageGroup") ?: 3), "messageParams" to n.text("messageParams"),
        "msgBusinessModule" to (n.int("msgBusinessModule") ?: 0), "msgBusinessScene" to (n.int("msgBusinessScene") ?: 0),
        "msgBusinessType" to (n.int("msgBusinessType") ?: 0), "receiverCode" to (n.text("userId").toIntOrNull() ?: 0),
        "templateId" to 0, "createId" to 0, "createTime" to n.text("sendTime"), "sendTime" to n.text("sendTime"),
        "updateId" to "", "updateTime" to n.text("sendTime")
    )
}

fun registerService(r: MutableMap<String, Handler>) {

    // Station messages: the user's own and those sent to everyone (no userId).
    r["/message/record/query/queryMallStationMessageRecord"] = {
        val uid = userId()
        var list = state.notices.filter { it.opt("userId") == null || it.text("userId") == uid }
        list = filter(list, "messageGroup")
        page(list.sortedByDescending { it.text("sendTime") }.map { Messages.view(it) })
    }

    r["/message/record/query/queryMallStationMsgUnreadCount"] = {
        val uid = userId()
        state.notices.filter { it.text("userId") == uid && !it.bool("read") }.groupBy { it.int("messageGroup") ?: 3 }
            .map { (group, list) -> rec("messageGroup" to group, "count" to list.size) }
    }

    r["/message/record/clear/unread"] = {
        val uid = userId()
        state.notices.filter { it.text("userId") == uid && (s("messageGroup") == null || it.str("messageGroup") == s("messageGroup")) }
            .forEach { it["read"] = true }
        null
    }

    // Customer service
    r["/cms/workOrder/user/commonProblemList"] = { state.problems }

    r["/cms/workOrder/user/create"] = {
        val uid = userId()
        val desc = s("problemDescription") ?: fieldError("problemDescription", "请描述遇到的问题")
        val id = state.newId().toLong()
        state.workOrders.add(rec("workOrderId" to id, "userId" to uid, "title" to (s("title") ?: ""),
            "problemTypes" to (i("problemTypes") ?: 0), "problemDescription" to desc, "picUrls" to body.strs("picUrls"),
            "orderId" to s("orderId"), "logisticsNo" to s("logisticsNo"), "goodsInfo" to body["goodsInfo"],
            "status" to 1, "isNewMessage" to 0, "createTime" to now()))
        // The app's result observers take the data as non-null: the new work order's id.
        id
    }

    r["/cms/workOrder/user/page"] = {
        val uid = userId()
        var list = state.workOrders.filter { it.text("userId") == uid }
        list = filter(list, "status")
        page(list.sortedByDescending { it.text("createTime") }.map { w ->
            val g = w["goodsInfo"].asRec()
            rec("workOrderId" to w.long("workOrderId"), "title" to w.text("title"), "problemTypes" to w.int("problemTypes"),
                "problemDescription" to w.text("problemDescription"), "picUrls" to w.strs("picUrls"), "orderId" to w.opt("orderId"),
                "logisticsNo" to w.opt("logisticsNo"), "status" to w.int("status"), "isNewMessage" to (w.int("isNewMessage") ?: 0),
                "createTime" to w.text("createTime"),
                "goodsInfo" to g?.let { rec("giftName" to it.text("giftName"), "goodsId" to it.int("goodsId"), "goodsImg" to it.text("goodsImg"), "goodsName" to it.text("goodsName")) })
        }, 20)
    }

    r["/cms/workOrder/msgList"] = {
        val w = myWorkOrder(this)
        state.workOrderMessages.filter { it.text("workOrderId") == w.text("workOrderId") }.map { m ->
            rec("messageId" to m.int("messageId"), "workOrderId" to w.long("workOrderId"), "message" to m.text("message"),
                "msgType" to (m.int("msgType") ?: 1), "createType" to (m.int("createType") ?: 1), "createId" to (m.text("createId").toIntOrNull() ?: 0),
                "createTime" to m.text("createTime"), "isNewMessage" to if (m.bool("read")) 0 else 1)
        }
    }

    r["/cms/workOrder/user/send"] = {
        val w = myWorkOrder(this)
        val message = s("message") ?: fail("消息不能为空")
        if (w.int("status") == 3) fail("工单已处理完结")
        val id = state.newId().toInt()
        state.workOrderMessages.add(rec("messageId" to id, "workOrderId" to w.text("workOrderId"), "message" to message,
            "msgType" to (i("msgType") ?: 1), "createType" to 1, "createId" to w.text("userId"), "createTime" to now(), "read" to true))
        id
    }

    r["/cms/workOrder/messageRead"] = {
        val w = myWorkOrder(this)
        state.workOrderMessages.filter { it.text("workOrderId") == w.text("workOrderId") }.forEach { it["read"] = true }
        w["isNewMessage"] = 0
        null
    }

    // Upload tokens for the OSS stand-in of this server: the object goes to filePath/fileName in the bucket.
    r["/config/os/applyToken"] = { ossToken(this) }
    // The merchant's pictures also go into the shop's gallery (showFlag 1), where MyGalleryActivity finds them.
    r["/config/res/save/corp"] = {
        val corpId = corpId()
        val token = ossToken(this)
        if (s("showFlag") == "1") state.pictures.add(rec("resId" to token["resId"], "corpId" to corpId,
            "addr" to "${token.text("filePath")}/${token.text("fileName")}", "businessResType" to (i("resType") ?: 1),
            "name" to s("filename"), "createTime" to now()))
        token
    }

    r["/config/os/uploadConfirm"] = {
        val uid = userOrNull()?.text("userId")
        for (u in body.recs("uploads")) state.uploadedRes.firstOrNull { it.text("id") == u.text("id") }?.let {
            it["confirmed"] = true
            it["userId"] = uid
        }
        null
    }

    // App version, audit and rules
    r["/config/version/query/audit/detail"] = {
        rec("appName" to state.app.text("appName"), "auditStatus" to (state.app.int("auditStatus") ?: 0),
            "auditVersionNo" to state.app.text("auditVersionNo"), "boundId" to (s("boundId") ?: ""), "deviceType" to (i("deviceType") ?: 1),
            "updateChannelType" to (i("updateChannelType") ?: 6), "versionId" to (state.app.int("versionId") ?: 1))
    }

    r["/config/version/query/config/detail"] = {
        rec("appName" to state.app.text("appName"), "createTime" to state.app.text("releaseTime"), "deviceType" to (i("deviceType") ?: 1),
            "id" to (state.app.int("versionId") ?: 1), "updateChannelType" to (i("updateChannelType") ?: 6),
            "updateDesc" to state.app.text("updateDesc"), "updateModeType" to (state.app.int("updateModeType") ?: 0),
            "updateUrl" to state.app.text("updateUrl").let { if (it.startsWith("/")) state.baseUrl + it else it },
            "updateVersionNo" to state.app.text("versionNo"), "versionId" to (state.app.int("versionId") ?: 1))
    }

    r["/config/dict/query/searchNorm/app"] = { state.norm }
}

private fun myWorkOrder(call: Call): Rec {
    val uid = call.userId()
    return call.state.workOrders.firstOrNull { it.text("workOrderId") == call.s("workOrderId") && it.text("userId") == uid } ?: fail("工单不存在")
}

/** OssTokenResponse: where the upload goes (this server as the OSS endpoint), with dummy STS credentials. */
private fun ossToken(call: Call): Rec {
    val state = call.state
    val name = call.s("filename") ?: "file"
    val ext = name.substringAfterLast('.', "").lowercase().takeIf { it.length in 1..5 && it.all(Char::isLetterOrDigit) } ?: "jpg"
    val id = state.newId()
    val dir = "upload/" + (call.s("objectStorageBusinessType") ?: "other").replace(Regex("[^A-Za-z0-9_]"), "_")
    val file = "$id.$ext"
    state.uploadedRes.add(rec("id" to id, "path" to "$dir/$file", "type" to call.s("objectStorageBusinessType"), "confirmed" to false))
    return rec("id" to id, "resId" to id, "md5" to "", "tmpSecretId" to "STS.standin", "tmpSecretKey" to "standin-secret",
        "sessionToken" to "standin-token", "expiredTime" to timeText(System.currentTimeMillis() + 3600_000),
        "bucket" to state.bucket, "region" to state.baseUrl, "domain" to state.baseUrl, "filePath" to dir, "fileName" to file,
        "pictureType" to call.s("objectStorageBusinessType"))
}
