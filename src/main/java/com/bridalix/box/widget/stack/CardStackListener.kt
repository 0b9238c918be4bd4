package com.bridalix.box.widget.stack

import android.view.View

/**
 * Events of a CardStackView's top card, reported by its CardStackLayoutManager.
 */
interface CardStackListener {
    /** The top card is being dragged; ratio is 0..1 of the swipe threshold. */
    fun onCardDragging(direction: Direction, ratio: Float)

    fun onCardSwiped(direction: Direction)

    fun onCardRewound()

    /** A drag ended short of the threshold and the card went back. */
    fun onCardCanceled()

    /** A card became the top of the stack. */
    fun onCardAppeared(view: View, position: Int)

    /** The top card left the stack. */
    fun onCardDisappeared(view: View, position: Int)
}
