// Stands in for the app's REST backend (the maker's servers, which can't be had): live programs of the
// shops, their shows (rooms) and members, chat, heartbeats, replays and local recordings.
// Video itself goes through the TRTC / live stand-ins; this keeps the rooms and who is in them.
package backend

import com.tencent.imsdk.v2.V2TIMManager

object Live {

    /** An anchor whose heartbeat stops for this long has left the room (the show can be resumed). */
    const val ANCHOR_GONE_MS = 60_000L

    fun program(state: BackendState, id: String?): Rec? = state.programs.firstOrNull { it.text("programId") == id }

    fun show(state: BackendState, roomId: String?): Rec? = state.shows.firstOrNull { it.text("programDoneCode") == roomId }

    fun liveShow(state: BackendState, programId: String?): Rec? =
        state.shows.lastOrNull { it.text("programId") == programId && it.text("status") != "STOP" }

    fun refresh(state: BackendState) {
        val now = System.currentTimeMillis()
        for (s in state.shows) if (s.text("status") == "START" && (s.long("lastHeartbeatMs") ?: now) + ANCHOR_GONE_MS < now) s["status"] = "LEAVE"
    }

    /** LiveAllBean / LiveDetailBean of a show. */
    fun view(state: BackendState, s: Rec): Rec {
        val g = state.goodsById(s.text("goodsId"))
        val corp = Catalog.corpView(state, s.text("corpId"))
        return rec(
            "programId" to s.text("programId").toInt(), "programDoneCode" to s.text("programDoneCode").toInt(),
            "goodsId" to s.text("goodsId").toInt(), "goodsName" to (g?.text("goodsName") ?: ""),
            "collectibleCardName" to (g?.text("collectibleCardName") ?: ""), "productPic" to (g?.let { Catalog.pic(it) } ?: ""),
            "corpInfoId" to (corp.text("corpId").toIntOrNull() ?: 0), "corpInfoName" to corp.text("corpName"), "corpLogo" to corp.text("logo"),
            "liveStatus" to (s.int("liveStatus") ?: 30), "liveStartTime" to s.text("liveStartTime"), "liveEndTime" to s.text("liveEndTime"),
            "liveReplayUrl" to s.text("liveReplayUrl"),
            "productType" to g?.int("productType"), "randomType" to g?.let { Catalog.randomType(it) },
            "remainRandomStatus" to g?.int("remainRandomStatus"), "specificationName" to g?.let { Catalog.specs(it).firstOrNull()?.text("specName") }
        )
    }

    fun startShowBean(state: BackendState, s: Rec, uid: String): Rec = rec(
        "anchorUserId" to uid.toInt(), "anchorUserToken" to "sig-$uid", "channelUserId" to uid, "enterDoneCode" to (s.int("enterDoneCode") ?: 1),
        "goodsId" to s.text("goodsId").toInt(), "platformTypeEnum" to "ANDROID_USER", "programDoneCode" to s.text("programDoneCode").toInt(),
        "programId" to s.text("programId").toInt(), "programShowStatusEnum" to s.text("status"), "resolutionEnum" to s.text("resolutionEnum"),
        "roomToken" to "room-${s.text("programDoneCode")}", "showTime" to s.text("liveStartTime"), "streamId" to "stream_${s.text("programDoneCode")}",
        "recorderStatus" to s.bool("recorderStatus")
    )

    /** The end of a show, as the app's finish branches read it (3522). */
    fun ended(): Nothing = throw ApiError(3522, "直播已结束")
}

/**
 * What the server posts to a program's chat group (id = programId) through Tencent IM's REST API: chat
 * texts and system notices. They reach the IM stand-in of this process; run on its own, there is none.
 */
object Im {
    fun text(groupId: String, msg: Rec) = post { V2TIMManager.getInstance().sendGroupTextMessage(BackendServer.GSON_IN.toJson(msg), groupId, 0, null) }

    fun notice(groupId: String, event: Rec) = post { V2TIMManager.getInstance().sendGroupSystemNotification(groupId, BackendServer.GSON_IN.toJson(event).toByteArray()) }

    /** The IM user card (TextMsgBean / SCIMEventData `user`). */
    fun user(u: Rec?): Rec = rec("userId" to u?.text("userId"), "name" to u?.text("nickname"), "head" to u?.text("picId"))

    private fun post(send: () -> Unit) = try { send() } catch (e: LinkageError) { }
}

fun registerLive(r: MutableMap<String, Handler>) {

    // Lists: all shows, or the shows of goods the user bought or shops the user follows ("我的").
    r["/search/app/live/all"] = {
        Live.refresh(state)
        var list = state.shows.toList()
        list = filter(list, "liveStatus")
        s("searchName")?.let { w -> list = list.filter { s -> (state.goodsById(s.text("goodsId"))?.text("goodsName") ?: "").contains(w) ||
            Catalog.corpView(state, s.text("corpId")).text("corpName").contains(w) } }
        page(list.sortedByDescending { it.text("liveStartTime") }.map { Live.view(state, it) }, 20)
    }

    r["/search/app/live"] = {
        val uid = userId()
        val followed = state.follows.filter { it.text("userId") == uid }.map { it.text("corpId") }.toSet()
        val bought = state.orders.filter { it.text("userId") == uid && it.int("payStatus") == 1 }.map { it.text("goodsId") }.toSet()
        var list = state.shows.filter { it.text("corpId") in followed || it.text("goodsId") in bought }
        s("searchName")?.let { w -> list = list.filter { (state.goodsById(it.text("goodsId"))?.text("goodsName") ?: "").contains(w) } }
        page(list.sortedByDescending { it.text("liveStartTime") }.map { Live.view(state, it) }, 20)
    }

    r["/search/app/live/detail"] = {
        Live.refresh(state)
        val show = state.shows.lastOrNull { it.text("goodsId") == s("goodsId") }
        if (show != null) Live.view(state, show).apply {
            this["buyCount"] = state.orders.filter { it.text("goodsId") == s("goodsId") && it.int("payStatus") == 1 }.sumOf { it.long("orderTotalBuyCount") ?: 0 }.toInt()
        } else null
    }

    r["/goods/query/playback"] = {
        val show = state.shows.lastOrNull { it.text("goodsId") == s("goodsId") && it.int("liveStatus") == 20 } ?: fail("暂无回放")
        val corp = Catalog.corpView(state, show.text("corpId"))
        rec("corpInfoId" to corp.text("corpId").toInt(), "corpLogo" to corp.text("logo"), "corpName" to corp.text("corpName"),
            "goodsName" to (state.goodsById(show.text("goodsId"))?.text("goodsName") ?: ""), "liveReplayUrl" to show.text("liveReplayUrl"))
    }

    r["/goods/merchant-product/app/query/giftName"] = {
        val g = state.goodsById(s("goodsId")) ?: fail("商品不存在")
        rec("giftName" to g.text("goodsName"))
    }

    // Watching
    r["/cms/program/user/loginRoom"] = {
        val uid = userId()
        Live.refresh(state)
        val show = Live.liveShow(state, s("programId")) ?: Live.ended()
        rec("roomToken" to "room-${show.text("programDoneCode")}", "programDoneCode" to show.text("programDoneCode").toInt(),
            "streamId" to "stream_${show.text("programDoneCode")}", "loginDoneCode" to state.newId().toInt(), "identity" to "AUDIENCE",
            "channelUserId" to uid, "channelUserToken" to "sig-$uid")
    }

    r["/cms/program/user/query/chatToken"] = {
        val uid = userId()
        rec("channelUserId" to uid, "chatToken" to "sig-$uid")
    }

    r["/cms/program/user/enterProgram"] = {
        val uid = userId()
        val show = roomOf(this)
        val members = show.recs("members")
        if (members.none { it.text("userId") == uid }) members.add(rec("userId" to uid, "enterTime" to now(), "lastHeartbeatMs" to System.currentTimeMillis()))
        show["viewsNum"] = (show.int("viewsNum") ?: 0) + 1
        Im.notice(show.text("programId"), rec("code" to "4", "user" to Im.user(user()),
            "contextMap" to rec("programId" to show.int("programId"), "programDoneCode" to show.int("programDoneCode"), "userId" to uid.toInt())))
        null
    }

    r["/cms/program/user/heartbeat"] = {
        val uid = userId()
        val show = roomOf(this)
        Live.refresh(state)
        if (show.text("status") == "STOP") Live.ended()
        show.recs("members").firstOrNull { it.text("userId") == uid }?.set("lastHeartbeatMs", System.currentTimeMillis())
        heartbeat(show)
    }

    r["/cms/program/user/leaveProgram"] = {
        val uid = userId()
        roomOf(this).recs("members").removeIf { it.text("userId") == uid }
        null
    }

    r["/cms/program/user/sendChatRoomTextMessage"] = {
        val uid = userId()
        val show = roomOf(this)
        val content = s("content") ?: fail("消息不能为空")
        val msg = rec("msgId" to state.newId(), "sendTime" to System.currentTimeMillis(), "userId" to uid, "roomId" to show["programDoneCode"],
            "content" to content, "isQuick" to s("isQuick"))
        state.chatMessages.add(msg)
        Im.text(show.text("programId"), rec("msgId" to msg["msgId"], "msgType" to "1", "content" to content, "user" to Im.user(user()),
            "contextMap" to rec("programId" to show.int("programId"), "programDoneCode" to show.int("programDoneCode"), "userId" to uid.toInt(),
                "createTime" to msg["sendTime"])))
        rec("msgId" to msg["msgId"], "sendTime" to msg["sendTime"])
    }

    r["/cms/query/program/show/getProgramInfo"] = {
        val p = Live.program(state, s("programId")) ?: fail("直播间不存在")
        val shows = state.shows.filter { it.text("programId") == p.text("programId") }
        val first = shows.firstOrNull()
        val last = shows.lastOrNull()
        val owner = state.users.firstOrNull { it.text("corpId") == p.text("corpId") }?.text("userId")?.toIntOrNull() ?: 0
        rec("programId" to p.text("programId").toInt(), "bizId" to (p.text("corpId").toIntOrNull() ?: 0), "programType" to "SHOW",
            "status" to (last?.text("status") ?: "NOT_START"), "isHide" to "0",
            "belong" to rec("belongId" to p.text("corpId"), "managerUserId" to owner, "programBelongEnum" to "CORP"),
            "channel" to rec("imChannel" to 1, "imChannelId" to 1, "programPushChargeModeEnum" to "FREE", "pushChannel" to 1, "pushChannelId" to 1),
            "describe" to rec("appPicId" to p.text("picId"), "backgroundPicId" to p.text("picId"), "fitmentId" to 0,
                "introduce" to p.text("introduce"), "programName" to p.text("programName"), "remark" to "", "webPicId" to p.text("picId")),
            "firstShow" to rec("firstShowBeginTime" to (first?.text("liveStartTime") ?: ""), "firstShowDoneCode" to (first?.int("programDoneCode") ?: 0),
                "firstShowEndTime" to (first?.text("liveEndTime") ?: ""), "firstShowUserId" to owner),
            "lastShow" to rec("lastAnchorDoneCode" to (last?.int("enterDoneCode") ?: 0), "lastScheduleTime" to "",
                "lastShowBeginTime" to (last?.text("liveStartTime") ?: ""), "lastShowDoneCode" to (last?.int("programDoneCode") ?: 0),
                "lastShowEndTime" to (last?.text("liveEndTime") ?: ""), "lastUserId" to owner),
            "notice" to rec("priNotice" to p.text("notice"), "pubNotice" to p.text("notice")),
            "programRecommend" to rec("doneCode" to 0, "endDate" to "", "programRecommendEnum" to "NONE", "sortOrder" to 0, "startDate" to ""))
    }

    // Broadcasting: one show at a time per shop program.
    r["/cms/query/program/show/checkStartShow"] = {
        corp()
        Live.refresh(state)
        val p = Live.program(state, s("programId")) ?: fail("直播间不存在")
        val live = Live.liveShow(state, p.text("programId"))
        if (live != null && live.text("goodsId") != s("goodsId")) throw ApiError(3538, "商家正在直播其他商品")
        rec("programId" to p.text("programId").toInt(), "goodsId" to s("goodsId")?.toInt(), "programDoneCode" to live?.int("programDoneCode"),
            "programShowStatusEnum" to (live?.text("status") ?: "NOT_START"), "showTime" to live?.text("liveStartTime"))
    }

    r["/cms/program/show/goods/startShow"] = {
        val u = user()
        val corp = corp()
        val p = Live.program(state, s("programId")) ?: state.programs.firstOrNull { it.text("corpId") == corp.text("corpId") } ?: fail("直播间不存在")
        Live.refresh(state)
        Live.liveShow(state, p.text("programId"))?.let { if (it.text("status") == "START") fail("正在直播中") else it["status"] = "STOP" }
        val g = state.goodsById(need("goodsId", "商品"))?.takeIf { it.text("corpId") == corp.text("corpId") } ?: fail("商品不存在")
        val show = rec("programDoneCode" to state.newId(), "programId" to p["programId"], "corpId" to corp["corpId"], "goodsId" to g["goodsId"],
            "anchorUserId" to u["userId"], "status" to "START", "liveStatus" to 30, "liveStartTime" to now(), "enterDoneCode" to 1,
            "resolutionEnum" to (s("resolutionEnum") ?: "R_1080"), "lastHeartbeatMs" to System.currentTimeMillis(), "viewsNum" to 0,
            "recorderStatus" to false)
        state.shows.add(show)
        g["programId"] = p.int("programId")
        Live.startShowBean(state, show, u.text("userId"))
    }

    r["/cms/program/show/goods/keepShow"] = {
        val u = user()
        val show = roomOf(this)
        if (show.text("status") == "STOP") Live.ended()
        show["status"] = "START"
        show["enterDoneCode"] = (show.int("enterDoneCode") ?: 1) + 1
        show["lastHeartbeatMs"] = System.currentTimeMillis()
        Live.startShowBean(state, show, u.text("userId"))
    }

    r["/cms/program/show/heartbeat"] = {
        val show = roomOf(this)
        if (show.text("status") == "STOP") fail("直播已结束")
        show["status"] = "START"
        show["lastHeartbeatMs"] = System.currentTimeMillis()
        heartbeat(show)
    }

    r["/cms/program/show/recorder/start"] = {
        roomOf(this)["recorderStatus"] = true
        null
    }

    r["/cms/program/show/goods/stopShow"] = {
        val show = roomOf(this)
        show["status"] = "STOP"
        show["liveStatus"] = 20
        show["liveEndTime"] = now()
        show["closeType"] = s("closeTypeEnum")
        Im.notice(show.text("programId"), rec("code" to "2", "contextMap" to rec("programId" to show.int("programId"), "programDoneCode" to show.int("programDoneCode"))))
        // Breaking a sold-out goods live is its publication (公示); the results are entered after it.
        state.goodsById(show.text("goodsId"))?.takeIf { Catalog.soldOut(it) && it.int("publicityStatus") != 1 }?.let {
            it["publicityStatus"] = 1
            it["publicityTime"] = now()
        }
        null
    }

    r["/cms/query/program/show/getKeepProgramShow"] = {
        val corpId = user().opt("corpId")
        Live.refresh(state)
        state.shows.filter { corpId != null && it.text("corpId") == corpId && it.text("status") != "STOP" }.map {
            rec("goodsId" to it.text("goodsId").toInt(), "programDoneCode" to it.text("programDoneCode").toInt(), "programId" to it.text("programId").toInt(),
                "programShowStatusEnum" to it.text("status"), "showTime" to it.text("liveStartTime"), "lastHeartbeatTime" to it.long("lastHeartbeatMs"))
        }
    }

    // Local recordings
    r["/config/dict/query/corp/config/localRecord"] = { state.corpConfig.recs("localRecord") }

    r["/corp/query/status/localRecord"] = { corp().int("localRecordStatus") == 1 }

    r["/corp/update/status/localRecord"] = {
        corp()["localRecordStatus"] = i("localRecordStatus") ?: 0
        null
    }

    r["/cms/program/show/localVideo/update"] = {
        corp()
        val show = roomOf(this)
        show["liveReplayUrl"] = need("uploadAddress", "视频地址")
        state.goodsById(show.text("goodsId"))?.set("liveReplayUrl", show["liveReplayUrl"])
        null
    }
}

/** The show named by roomId (its programDoneCode), or the program's current one. */
private fun roomOf(call: Call): Rec =
    Live.show(call.state, call.s("roomId")) ?: Live.liveShow(call.state, call.s("programId")) ?: fail("直播间不存在")

private fun heartbeat(show: Rec): Rec {
    val cutoff = System.currentTimeMillis() - Live.ANCHOR_GONE_MS
    show.recs("members").removeIf { (it.long("lastHeartbeatMs") ?: 0) < cutoff }
    return rec("anchorUserId" to show.text("anchorUserId").toInt(), "enterDoneCode" to (show.int("enterDoneCode") ?: 1),
        "goodsId" to show.text("goodsId").toInt(), "lastHeartbeatTime" to (show.long("lastHeartbeatMs") ?: 0),
        "programDoneCode" to show.text("programDoneCode").toInt(), "programShowStatusEnum" to show.text("status"),
        "viewsNum" to maxOf(show.recs("members").size, show.int("viewsNum") ?: 0), "recorderStatus" to show.bool("recorderStatus"))
}
