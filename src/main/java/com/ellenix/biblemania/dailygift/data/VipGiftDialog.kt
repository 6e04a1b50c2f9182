/*
 * Shows the VIP variant of the gift dialog, which offers only the doubled amount of coins or lives
 * and has a single grab button. create(data) stores the amount and reward type in the fragment
 * arguments, and onPrepare reads them back. onViewReady then picks the doubled image and writes
 * twice the amount.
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
import com.ellenix.biblemania.ui.dialog.reward.RewardItem2

class VipGiftDialog : BaseGiftDialog() {

    companion object {

        fun create() = VipGiftDialog()

        /**
         * Only the amount and reward type are taken from the reward item, and no video state is
         * stored.
         */
        fun create(data: RewardItem2) = create().apply {
            configure(data.amount, data.rewardType)
        }
    }

    private lateinit var rewardType: RewardType
    private var count: Int = 0

    private val doubleCount: TextView? get() = view?.findViewById(R.id.vTvDialogGiftCountDouble)
    private val doubleImageView: View? get() = view?.findViewById(R.id.vDialogGiftImageDouble)
    override val primaryView get() = view?.findViewById<GradientButton>(R.id.vBtnDialogGiftGrab)

    /**
     * This layout has no secondary button or status text, so both are fixed to null and the
     * null-safe access in onViewReady is skipped.
     */
    override val secondaryView: View? = null
    override val statusTextView: TextView? = null

    private fun createArguments(count: Int, rewardType: RewardType) = Bundle().also {
        it.putInt("EXTRA_COUNT", count)
        it.putSerializable("EXTRA_REWARD_TYPE", rewardType)
    }

    fun configure(count: Int, rewardType: RewardType) {
        arguments = createArguments(count, rewardType)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_daily_gift_vip, container, false)

        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return view
    }

    override fun onPrepare() {
        count = arguments?.getInt("EXTRA_COUNT") ?: 0
        // The cast throws if the dialog was created without configure, since no reward type is
        // stored then.
        rewardType = arguments?.getSerializable("EXTRA_REWARD_TYPE") as RewardType
    }

    override fun onViewReady() {
        super.onViewReady()

        val doubleImage = when (rewardType) {
            RewardType.COINS -> R.drawable.ic_coins_two
            RewardType.LIVES -> R.drawable.ic_lives_gift_double
        }

        // For example, an amount of 3 lives is shown as 6.
        doubleCount?.text = (count * 2).toString()
        doubleImageView?.background = ResourcesCompat.getDrawable(resources, doubleImage, null)

        if (isVideoLoaded) {
            statusTextView?.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
