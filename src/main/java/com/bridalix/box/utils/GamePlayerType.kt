/*
 * Lists game play modes, each pairing a numeric code with a Chinese description.
 */
package com.bridalix.box.utils

enum class GamePlayerType(code: Int, val desc: String) {
    team(6, "球队模式"),
    remainRandom(5, "剩余随机"),
    selectTeam(4, "选队模式"),
    randomCard(1, "随机卡种"),
    randomTeam(2, "随机球队"),
    randomPlayer(3, "随机球员"),
    unknown(0, "未知类型")
}
