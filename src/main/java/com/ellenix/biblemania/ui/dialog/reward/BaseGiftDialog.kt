package com.ellenix.biblemania.ui.dialog.reward

import android.view.View
import android.widget.TextView
import com.ellenix.biblemania.ui.base.BaseDialogFragment
import com.ellenix.biblemania.ui.clicks.ViewClickExtensionsKt
import kotlin.jvm.internal.Reflection

/**
 * Base of the daily gift dialogs: the primary view grabs the gift, the secondary view doubles it
 * with a video. The status view stands in for the video button while no video is loaded.
 */
abstract class BaseGiftDialog : BaseDialogFragment() {

    interface GiftDialogListener : BaseDialogFragment.DialogListener {
        fun onGrabGift()

        fun onDoubleGift()
    }

    protected abstract val primaryView: View?
    protected abstract val secondaryView: View?
    protected abstract val statusTextView: TextView?

    var isVideoLoaded: Boolean = false

    private var listener: GiftDialogListener? = null

    override fun onPrepare() {
        isVideoLoaded = arguments?.getBoolean("EXTRA_IS_VIDEO_LOADED") ?: false
    }

    override fun onViewReady() {
        primaryView?.let { view ->
            ViewClickExtensionsKt.setSafeOnClickListener(view) {
                listener?.onGrabGift()
                Unit
            }
        }
        secondaryView?.let { view ->
            ViewClickExtensionsKt.setSafeOnClickListener(view) {
                listener?.onDoubleGift()
                Unit
            }
        }
    }

    override fun setListener(listener: BaseDialogFragment.DialogListener) {
        this.listener = listener as? GiftDialogListener
            ?: throw IllegalArgumentException("Should implement " + Reflection.getOrCreateKotlinClass(GiftDialogListener::class.java))
    }

    override fun clearListener() {
        listener = null
    }
}
