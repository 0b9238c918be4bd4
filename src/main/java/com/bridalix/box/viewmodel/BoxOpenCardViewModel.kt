/*
 * Polls two order-detail endpoints once a second until a response carries data, and passes each
 * payload to screen observers through one-shot live events. The same view model builds a
 * card-stack layout manager that reports card appearances, turns a plain DataRsp or a placeholder
 * into a FortuneDataRsp, and runs Y-axis flip animations on card view holders. The running polls
 * are held in observer and colorObserver, and disposeObserver stops them. The full flip turns the
 * front edge-on, swaps the front and back groups while nothing is visible, then turns the back
 * face in.
 */
package com.bridalix.box.viewmodel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.api.ApiClient
import com.bridalix.box.response.CardListResponse
import com.bridalix.box.response.DataRsp
import com.bridalix.box.response.FortuneCardListResponse
import com.bridalix.box.response.FortuneDataRsp
import com.bridalix.box.response.SerialAddrInfoListBean
import com.bridalix.box.utils.BeanToMapConverter
import com.bridalix.box.utils.SingleLiveEvent
import com.bridalix.box.widget.MultiRowImageGrid
import com.bridalix.box.widget.stack.CardStackLayoutManager
import com.bridalix.box.widget.stack.CardStackListener
import com.bridalix.box.widget.stack.Direction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class BoxOpenCardViewModel : BaseViewModel() {
    /**
     * Receives each colorFortuneDetail response payload; cardListResult does the same for
     * colorDetail.
     */
    var fortuneCardListResult = SingleLiveEvent<FortuneCardListResponse>()
    var cardListResult = SingleLiveEvent<CardListResponse>()

    /**
     * Subscription of the current colorFortuneDetail poll. Each call replaces it, and
     * disposeObserver clears it.
     */
    var observer: Disposable? = null
    var colorObserver: Disposable? = null

    /**
     *
     * 轮询 colorFortuneDetail
     */
    fun colorFortuneDetail(orderNo: String) {
        val params = hashMapOf<String, Any>()
        params["orderNo"] = orderNo

        // repeatWhen subscribes again 1 second after each completed request, and retryWhen does
        // the same after each error, so errors start another attempt instead of ending the chain.
        // takeUntil lets the first response with non-null data through and then completes, which
        // stops the loop.
        observer = ApiClient.getInstance()
            .colorFortuneDetail(BeanToMapConverter.convert(params))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .repeatWhen { completed -> completed.delay(1, TimeUnit.SECONDS) }
            .retryWhen { errors -> errors.delay(1, TimeUnit.SECONDS) }
            .takeUntil { t -> t.data != null }
            .subscribe({
                // Every response reaches here, including earlier ones whose data is null, so
                // observers can receive null before the real payload.
                fortuneCardListResult.postValue(it.data)
            }, {

            })
    }

    /**
     *
     * 轮询 colorDetail
     */
    fun colorDetail(orderNo: String) {
        val params = hashMapOf<String, Any>()
        params["orderNo"] = orderNo

        // Uses the same repeat, retry and stop-on-data chain as colorFortuneDetail, but for
        // colorDetail, tracked in colorObserver.
        colorObserver = ApiClient.getInstance()
            .colorDetail(BeanToMapConverter.convert(params))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .repeatWhen { completed -> completed.delay(1, TimeUnit.SECONDS) }
            .retryWhen { errors -> errors.delay(1, TimeUnit.SECONDS) }
            .takeUntil { t -> t.data != null }
            .subscribe({
                // As in colorFortuneDetail, responses with null data are posted too, until the
                // first non-null one ends polling.
                cardListResult.postValue(it.data)
            }, {

            })
    }

    fun cardStackLayoutManager(
        context: Context,
        onCardAppearedListener: ((view: View, position: Int) -> Unit),
    ): CardStackLayoutManager {
        // Of the listener callbacks, only onCardAppeared does anything: it forwards the view and
        // adapter position to the caller. Dragging, swipe, rewind, cancel and disappear events are
        // ignored.
        return CardStackLayoutManager(
            context, object : CardStackListener {
                override fun onCardDragging(direction: Direction, ratio: Float) {

                }

                override fun onCardSwiped(direction: Direction) {

                }

                override fun onCardRewound() {

                }

                override fun onCardCanceled() {

                }

                override fun onCardAppeared(view: View, position: Int) {
                    onCardAppearedListener.invoke(view, position)
                }

                override fun onCardDisappeared(view: View, position: Int) {

                }
            }
        )
    }

    /**
     * The single giftShowAddr becomes one-item lists, so code that reads the list fields also
     * works for a plain DataRsp. serialAddr (the foreground image) is left empty.
     */
    fun convertToFortuneDataRsp(rep: DataRsp): FortuneDataRsp {
        return FortuneDataRsp(
            backGroundAddr = rep.backGroundAddr,
            cardBackAddr = rep.cardBackAddr,
            categoryName = rep.categoryName,
            color = rep.color,
            giftBusinessName = rep.giftBusinessName,
            giftBusinessType = rep.giftBusinessType,
            glowStatus = rep.glowStatus,
            goodsId = rep.goodsId,
            giftShowAddrList = listOf(rep.giftShowAddr),
            serialAddrInfoList = listOf(
                SerialAddrInfoListBean(
                    serialAddr = "",
                    serialShowAddr = rep.giftShowAddr
                )
            ), giftShowAddr = rep.giftShowAddr
        )
    }

    //构建默认的牌
    fun convertToFortuneDataRsp(): FortuneDataRsp {
        // The nine positional nulls fill the first nine constructor parameters, and resourceId
        // points at a local drawable, so the card shows without any remote image address.
        return FortuneDataRsp(
            null, null, null, null, null, null, null, null, null,
            resourceId = R.mipmap.icon_defult_card
        )
    }

    fun startFlipAnimation(holder: QuickViewHolder, animatorEndListener: () -> Unit) {

        val imageView = holder.getView<ImageView>(R.id.iv_front)
        val textView = holder.getView<MultiRowImageGrid>(R.id.iv_back)
        val textView2 = holder.getView<ImageView>(R.id.iv_back_bg)
        // Camera distance is scaled by screen density so the perspective depth looks the same on
        // different displays. The pivot is set to the center so each view turns about its vertical
        // middle line; this reads width and height now, so the views must already be laid out.
        val scale = holder.itemView.resources.displayMetrics.density
        listOf(imageView, textView, textView2).forEach {
            it.cameraDistance = 8000 * scale
            it.pivotX = it.width / 2f
            it.pivotY = it.height / 2f
        }

        // 1st Animation: Rotate ImageView to 90 degrees
        val rotationY1 = ObjectAnimator.ofFloat(imageView, "rotationY", 0f, 90f).apply {
            duration = 200
        }

        // 2nd Animation: Rotate the back views from 270 to 360 degrees
        val rotationY2 = ObjectAnimator.ofFloat(textView, "rotationY", 270f, 360f).apply {
            duration = 200
        }

        val rotationY3 = ObjectAnimator.ofFloat(textView2, "rotationY", 270f, 360f).apply {
            duration = 200
        }

        // Set up first AnimatorSet for the front view
        val animatorSet1 = AnimatorSet().apply {
            playTogether(rotationY1)
        }

        // Set up second AnimatorSet for the back views
        val animatorSet2 = AnimatorSet().apply {
            playTogether(rotationY2, rotationY3)

        }

        // Run 1st animation, then 2nd animation
        val allAnimatorSet = AnimatorSet().apply {
            playSequentially(animatorSet1, animatorSet2)
        }
        // Runs between the two halves, while every face is edge-on, so hiding group_font and
        // showing group_back happens out of sight.
        animatorSet1.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                holder.getView<Group>(R.id.group_font).visibility = View.INVISIBLE
                holder.getView<Group>(R.id.group_back).visibility = View.VISIBLE
            }
        })
        // Fires after both sets finish, about 400 ms in total, so the caller acts only once the
        // back face is fully turned in.
        allAnimatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animatorEndListener.invoke()
            }
        })
        // Start the entire animation sequence
        allAnimatorSet.start()
    }

    /**
     * A one-way turn of the front only: it stops at 85 degrees over 300 ms, swaps no groups, and
     * then calls the callback.
     */
    fun startALLFontAnimal(holder: QuickViewHolder, animatorEndListener: () -> Unit) {
        val imageView = holder.getView<ImageView>(R.id.iv_front)
        val scale = holder.itemView.resources.displayMetrics.density
        imageView.cameraDistance = 8000 * scale
        // Setting the pivot inside post waits until layout has given the view its size, unlike
        // startFlipAnimation, which reads the size right away.
        imageView.post {
            imageView.pivotX = imageView.width / 2f
            imageView.pivotY = imageView.height / 2f
        }

        // Rotate ImageView to 85 degrees
        val rotationY1 = ObjectAnimator.ofFloat(imageView, "rotationY", 0f, 85f).apply {
            duration = 300
        }

        // Set up AnimatorSet for the front view
        val animatorSet = AnimatorSet().apply {
            playTogether(rotationY1)
        }

        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                animatorEndListener.invoke()
            }
        })
        // Start the animation
        animatorSet.start()
    }

    fun disposeObserver() {
        // Stops colorDetail and colorFortuneDetail polling. The references are cleared so that
        // calling this again does nothing.
        colorObserver?.dispose()
        colorObserver = null
        observer?.dispose()
        observer = null
    }
}
