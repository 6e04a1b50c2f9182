/*
 * Base activity for screens backed by a BaseAuthViewModel. It provides shared click listeners for
 * terms of use, a success sound and starting as a guest, hides the keyboard, and forwards activity
 * results to a Facebook CallbackManager.
 */
package com.ellenix.biblemania.ui.base2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ViewDataBinding
import com.facebook.CallbackManager
import com.ellenix.biblemania.presentation.view.injection.MvvmActivity
import com.ellenix.biblemania.auth.base.BaseAuthViewModel
import com.ellenix.biblemania.auth.base.FormViewData
import dagger.android.AndroidInjection
import com.ellenix.biblemania.ui.clicks.SafeClickListener

abstract class ViewModelActivity<TViewModel : BaseAuthViewModel<out FormViewData>, TBinding : ViewDataBinding> : MvvmActivity<TViewModel, TBinding>() {

    protected val firstAction = SafeClickListener { viewModel.openTermsOfUse() }
    protected val secondAction = SafeClickListener { viewModel.playSuccessSound() }
    protected val thirdAction = SafeClickListener { viewModel.startAsGuest() }

    /**
     * Subclasses must assign this before any activity result arrives, because onActivityResult
     * reads it and an unset lateinit throws.
     */
    protected lateinit var callbackManager: CallbackManager

    protected fun hideKeyboard() {
        this.currentFocus?.let { view ->
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs only after super.onCreate returns, so injected members are not yet set
        // while the superclass's onCreate runs.
        AndroidInjection.inject(this)
    }
}
