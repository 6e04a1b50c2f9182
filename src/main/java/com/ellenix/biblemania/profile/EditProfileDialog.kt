/*
 * Shows a profile dialog with coins, points, lives, nickname, email and a bonus-question switch,
 * and lets the user edit and save the nickname. Values travel through the fragment's arguments
 * Bundle: configure or fromData fill it, onPrepare copies it into fields, and onViewReady copies
 * those fields into the views and wires the click handlers. The username field switches between
 * read-only and editable by moving its KeyListener between keyListener and tag. User actions go to
 * the ProfileEditListener given to setListener, and clearListener drops it.
 */
package com.ellenix.biblemania.profile

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.KeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import com.ellenix.biblemania.R
import com.ellenix.biblemania.platform.view.widget.GradientButton
import com.ellenix.biblemania.ui.base.BaseDialogFragment
import com.ellenix.biblemania.ui.clicks.ViewClickExtensionsKt.setSafeOnClickListener

class EditProfileDialog : BaseDialogFragment() {

    /**
     * Copies of the argument values; nickname is also overwritten on a changed save, so the next
     * save compares against it.
     */
    private var coins = 0
    private var points = 0
    private var lives = 0
    private var nickname = ""
    private var email = ""
    private var bonusQuestionEnabled = false
    private var listener: ProfileEditListener? = null


    /**
     * Each view getter looks the view up on every access and yields null while the fragment has no
     * view, so callers use safe calls.
     */
    private val editUsernameButton: GradientButton?
        get() = view?.findViewById(R.id.vBtnProfileEditUsername)

    private val emailView: TextView?
        get() = view?.findViewById(R.id.vTvProfileUserEmail)

    private val livesView: TextView?
        get() = view?.findViewById(R.id.vTvDialogProfileLives)

    private val pointsView: TextView?
        get() = view?.findViewById(R.id.vTvDialogProfilePoints)

    private val dialogRootView: FrameLayout?
        get() = view?.findViewById(R.id.vFlDialogRoot)

    private val saveUpdateButton: GradientButton?
        get() = view?.findViewById(R.id.vBtnProfileSaveUpdate)

    private val editUsernameBackground: FrameLayout?
        get() = view?.findViewById(R.id.vDialogEditUsernameBg)

    private val usernameInput: TextView?
        get() = view?.findViewById(R.id.vEtProfileUsername)

    private fun setUpListeners() {
        // A tap on the root backdrop and a tap on the close icon both report onCloseClicked3.
        dialogRootView?.let { setSafeOnClickListener(it) { listener?.onCloseClicked3() } }
        closeButton?.let { setSafeOnClickListener(it) { listener?.onCloseClicked3() } }
        editUsernameButton?.setOnClickListener {
            val listener = listener
            listener?.onEditUsernameClicked()
            // Editing is re-enabled by restoring the key listener parked in the tag
            usernameInput?.apply {
                // The cast needs tag to hold a KeyListener, which onViewReady and the save handler
                // store there before this button can act.
                keyListener = tag as KeyListener
                setTextColor(ResourcesCompat.getColor(resources, R.color.blueDarkSky, null))
            }
            editUsernameBackground?.visibility = View.VISIBLE
            saveUpdateButton?.visibility = View.VISIBLE
            editUsernameButton?.visibility = View.INVISIBLE

        }
        saveUpdateButton?.setOnClickListener {
            val listener = listener
            // The typed text is read before the field is locked again.
            val nickname = usernameInput?.text?.toString() ?: ""
            usernameInput?.apply {
                // With keyListener set to null the field stops taking typed input; the listener is
                // kept in tag so the edit button can restore it.
                tag = keyListener
                keyListener = null
                setTextColor(ResourcesCompat.getColor(resources, R.color.greyBlack, null))
            }
            var changed = false
            editUsernameBackground?.visibility = View.INVISIBLE
            editUsernameButton?.visibility = View.VISIBLE
            saveUpdateButton?.visibility = View.INVISIBLE
            // Suppose the stored nickname is "anna". Empty input puts "anna" back in the field,
            // yet the callback still gets ("", false). "bob" stores "bob" and sends ("bob", true).
            // "anna" sends ("anna", false).
            if (nickname.isEmpty()) {
                usernameInput?.text = this.nickname
            } else if (this.nickname != nickname) {
                changed = true
                this.nickname = nickname
            }
            listener?.onProfileSaved(nickname, changed)
        }
        deleteUsernameButton?.setOnClickListener {
            usernameInput?.text = ""
        }
        // Each change of the switch is forwarded with its new checked state.
        bonusQuestionSwitch?.setOnCheckedChangeListener { _, isChecked ->
            listener?.onBonusQuestionToggled(isChecked)
        }
    }

    private val deleteUsernameButton: View?
        get() = view?.findViewById(R.id.vProfileDeleteUsername)

    private val bonusQuestionSwitch: Switch?
        get() = view?.findViewById(R.id.vSwitchDialogProfileBonusQuestion)

    private val closeButton: ImageView?
        get() = view?.findViewById(R.id.vIvDialogClose)

    private val coinsView: TextView?
        get() = view?.findViewById(R.id.vTvDialogProfileCoins)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The frameless style leaves the dialog's look to the inflated layout and the theme.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_NoStatusBar_Filtered)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_profile, container, false)
        // requestFeature runs here, before the window has content, because the window does not
        // accept it once content is set. The transparent background leaves only the layout
        // visible. ADJUST_PAN moves the window so that the focused field stays in view when the
        // keyboard opens.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return view
    }

    override fun onPrepare() {
        // If a key is missing, the value falls back to 0, "" or false. The same fallback applies
        // when arguments is null.
        coins = arguments?.getInt(EXTRA_COINS) ?: 0
        points = arguments?.getInt(EXTRA_POINTS) ?: 0
        lives = arguments?.getInt(EXTRA_LIVES) ?: 0
        nickname = arguments?.getString(EXTRA_NICKNAME) ?: ""
        email = arguments?.getString(EXTRA_EMAIL) ?: ""
        bonusQuestionEnabled = arguments?.getBoolean(EXTRA_BONUS_QUESTION_ENABLED) ?: false
    }

    override fun clearListener() {
        listener = null
    }

    override fun onViewReady() {
        // The switch is set before setUpListeners runs, so the starting value does not call
        // onBonusQuestionToggled.
        bonusQuestionSwitch?.isChecked = bonusQuestionEnabled
        setUpListeners()
        coinsView?.text = coins.toString()
        pointsView?.text = points.toString()
        livesView?.text = lives.toString()
        usernameInput?.text = nickname
        emailView?.text = email
        // Editing starts disabled; the key listener is kept in the tag until it is re-enabled
        usernameInput?.apply {
            tag = keyListener
            keyListener = null
        }
    }

    fun configure(
        coins: Int,
        points: Int,
        lives: Int,
        nickname: String,
        email: String,
        bonusQuestionEnabled: Boolean
    ) {
        // Keeping the values in arguments lets them survive the fragment being recreated, when
        // plain fields would be lost.
        arguments = buildArguments(coins, points, lives, nickname, email, bonusQuestionEnabled)
    }

    private fun buildArguments(
        coins: Int,
        points: Int,
        lives: Int,
        nickname: String,
        email: String,
        bonusQuestionEnabled: Boolean
    ): Bundle {
        val bundle = Bundle()
        bundle.putInt(EXTRA_COINS, coins)
        bundle.putInt(EXTRA_POINTS, points)
        bundle.putInt(EXTRA_LIVES, lives)
        bundle.putString(EXTRA_NICKNAME, nickname)
        bundle.putString(EXTRA_EMAIL, email)
        bundle.putBoolean(EXTRA_BONUS_QUESTION_ENABLED, bonusQuestionEnabled)
        return bundle
    }

    override fun setListener(listener: BaseDialogFragment.DialogListener) {
        // as? yields null for a listener of another type, and the elvis then throws, so a listener
        // that does not implement ProfileEditListener is rejected.
        this.listener = listener as? ProfileEditListener
            ?: throw IllegalArgumentException("Should implement ${ProfileEditListener::class}")
    }

    companion object Factory {
        private const val EXTRA_COINS = "EXTRA_COINS"
        private const val EXTRA_POINTS = "EXTRA_POINTS"
        private const val EXTRA_LIVES = "EXTRA_LIVES"
        private const val EXTRA_NICKNAME = "EXTRA_NICKNAME"
        private const val EXTRA_EMAIL = "EXTRA_EMAIL"
        private const val EXTRA_BONUS_QUESTION_ENABLED = "EXTRA_BONUS_QUESTION_ENABLED"

        /**
         * Builds a dialog and loads the ProfileDialogData values into its arguments in one step.
         */
        fun fromData(data: ProfileDialogData): EditProfileDialog {
            val dialog = newInstance()
            dialog.configure(data.coins, data.points, data.lives, data.nickname, data.email, data.isBonusQuestionEnabled)
            return dialog
        }

        fun newInstance(): EditProfileDialog {
            return EditProfileDialog()
        }
    }

    /**
     * Callbacks the dialog raises: the edit and close taps, the save with the new nickname and
     * whether it changed, and the switch toggle.
     */
    interface ProfileEditListener : BaseDialogFragment.DialogListener {
        fun onEditUsernameClicked()
        fun onCloseClicked3()
        fun onProfileSaved(nickname: String, changed: Boolean)
        fun onBonusQuestionToggled(isChecked: Boolean)
    }
}
