/*
 * Serializable per-rank reward setting; numeric fields default to 0 and strings to empty.
 */
package com.bridalix.box.bean

import java.io.Serializable

class RankConfig: Serializable {
    var rewardRank = 0
    var rewardType = 0
    var reward = ""
    var couponId = ""
}
