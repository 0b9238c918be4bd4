package com.bridalix.box.widget.stack

/**
 * Side a card is dragged or swiped towards.
 */
enum class Direction {
    Left, Right, Top, Bottom;

    companion object {
        /** Every side: the card may leave in any direction. */
        @JvmField
        val FREEDOM: List<Direction> = values().toList()
    }
}
