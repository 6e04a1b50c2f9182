/*
 * Shows a daily reward dialog that offers a single amount and a doubled amount of coins or lives,
 * built on BaseGiftDialog. A caller builds it through create(data), which packs the amount, reward
 * type and video state into the fragment arguments. onPrepare reads the amount and type back, and
 * onViewReady fills the inflated layout from them. Views are looked up on each access, so they are
 * null until onCreateView has run and after the view is gone.
 */
package com.ellenix.biblemania.dailygift.data

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.ellenix.biblemania.R
import com.ellenix.biblemania.domain.dailygift.RewardType
import com.ellenix.biblemania.platform.view.widget.GradientButton
import com.ellenix.biblemania.ui.dialog.reward.BaseGiftDialog

class DailyGiftDialog : BaseGiftDialog() {

    companion object {

        fun create() = DailyGiftDialog()

        /**
         * Use this entry point: the bare create() stores no arguments, and onPrepare would then
         * fail on the reward type cast.
         */
        fun create(data: DailyGiftDialogData) = create().apply {
            configure(data.amount, data.rewardType, data.isVideoLoaded)
        }
    }

    /**
     * Set only in onPrepare and read in onViewReady, so onPrepare has to run first or the lateinit
     * access throws.
     */
    private lateinit var rewardType: RewardType
    private var count: Int = 0

    private val doubleCount: TextView? get() = view?.findViewById(R.id.vTvDialogGiftCountDouble)
    private val doubleImageView: View? get() = view?.findViewById(R.id.vDialogGiftImageDouble)
    private val countView: TextView? get() = view?.findViewById(R.id.vTvDialogGiftCount)
    override val primaryView get() = view?.findViewById<GradientButton>(R.id.vBtnDialogGrabGift)
    override val secondaryView get() = view?.findViewById<GradientButton>(R.id.vBtnDialogGiftWatchVideo)
    override val statusTextView get() = view?.findViewById<GradientButton>(R.id.vBtnDialogGiftWatchVideoStub)
    private val doubleText get() = view?.findViewById<TextView>(R.id.vTvDialogGiftDescriptionDouble)
    private val text get() = view?.findViewById<TextView>(R.id.vTvDialogGiftDescription)
    private val imageView: View? get() = view?.findViewById(R.id.vDialogGiftImage)

    /**
     * These keys must match the ones read in onPrepare, and this class never reads the video flag
     * back. Keeping the values in arguments lets them return when the fragment is recreated.
     */
    private fun createArguments(count: Int, rewardType: RewardType, isVideoLoaded: Boolean) = Bundle().also {
        it.putInt("EXTRA_COUNT", count)
        it.putSerializable("EXTRA_REWARD_TYPE", rewardType)
        it.putBoolean("EXTRA_IS_VIDEO_LOADED", isVideoLoaded)
    }

    fun configure(count: Int, rewardType: RewardType, isVideoLoaded: Boolean) {
        arguments = createArguments(count, rewardType, isVideoLoaded)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_daily_gift, container, false)

        // Removes the title bar and makes the window background transparent, so only the inflated
        // layout shows. requestFeature has to come before the dialog's content is set.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return view
    }

    override fun onPrepare() {
        super.onPrepare()
        // Missing arguments give a count of 0, but a missing reward type makes the cast throw.
        count = arguments?.getInt("EXTRA_COUNT") ?: 0
        rewardType = arguments?.getSerializable("EXTRA_REWARD_TYPE") as RewardType
    }

    override fun onViewReady() {
        super.onViewReady()

        val image: Int
        val doubleImage: Int
        val text: String

        when(rewardType) {
            RewardType.COINS -> {
                image = R.drawable.ic_coins
                doubleImage = R.drawable.ic_coins_two
                text = resources.getString(R.string.game_resources_coins)
            }
            RewardType.LIVES -> {
                image = R.drawable.ic_lives_gift
                doubleImage = R.drawable.ic_lives_gift_double
                text = resources.getString(R.string.game_resources_lives)
            }
        }

        countView?.text = count.toString()
        // The doubled offer: a count of 5 shows 5 on the single side and 10 on the double side.
        doubleCount?.text = (count * 2).toString()
        imageView?.background = ResourcesCompat.getDrawable(resources, image, null)
        doubleImageView?.background = ResourcesCompat.getDrawable(resources, doubleImage, null)

        // isVideoLoaded comes from the base class. When it is true the status stub is hidden, and
        // otherwise it keeps the visibility the layout gives it.
        if (isVideoLoaded) {
            statusTextView?.visibility = View.GONE
        }

        this.text?.text = text
        doubleText?.text = text
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
