/*
 * Base for question screens. It reads the quiz flag from the arguments, supplies ready-made click
 * handlers that forward lifeline taps to the view model, and shows the view model's messages as
 * error dialogs. onCreate reads the arguments before onInitialize runs. onStart closes the host
 * activity when the view model reports its question rejected. Once the binding is ready, messages
 * are observed on the main thread and each one becomes a dialog unless the activity is finishing;
 * onStop dismisses any open dialog.
 */
package com.ellenix.biblemania.ui.question2;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.presentation.view.injection.MvvmFragment;
import com.ellenix.biblemania.presentation.viewmodel.base.BaseQuestionPresenter;
import com.ellenix.biblemania.ui.clicks.SafeClickListener;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;

public abstract class BaseQuestionFragment<TViewModel extends BaseQuestionPresenter<?, ?, ?>, TBinding extends ViewDataBinding>
        extends MvvmFragment<TViewModel, TBinding> {


    /**
     * Set from the fragment arguments in readArguments; false when there are no arguments or the
     * key is absent.
     */
    private boolean isQuizQuestion;

    /**
     * The dialog currently shown by showErrorDialog, or null once it has been confirmed or
     * cancelled.
     */
    private AlertDialog alertDialog;

    /**
     * Each handler reads viewModel only when clicked, so the field can be built before the view
     * model is assigned; the lambda returns Unit because SafeClickListener takes a Kotlin
     * function.
     */
    private final SafeClickListener primaryClickHandler = new SafeClickListener(it -> {
        this.viewModel.useFirstLifeline();
        return Unit.INSTANCE;
    });
    private final SafeClickListener secondaryClickHandler = new SafeClickListener(it -> {
        this.viewModel.useSecondLifeline();
        return Unit.INSTANCE;
    });
    private final SafeClickListener tertiaryClickHandler = new SafeClickListener(it -> {
        this.viewModel.useThirdLifeline();
        return Unit.INSTANCE;
    });

    /**
     * Unlike the three lifeline handlers, this plain listener is not wrapped in SafeClickListener.
     */
    private final View.OnClickListener lifelineClickListener = (v) -> {
        this.viewModel.toggleHint();
    };

    /**
     * Does nothing when the fragment is detached from an activity or while a previous dialog is
     * still showing, so a burst of messages yields one dialog and the rest are dropped.
     */
    private final void showErrorDialog(String message) {
        Activity activity = this.getActivity();
        if (activity != null) {
            AlertDialog currentDialog = this.alertDialog;
            // Only one error dialog is shown at a time
            if (currentDialog == null || !currentDialog.isShowing()) {
                this.alertDialog = (new AlertDialog.Builder(activity))
                        .setMessage(message)
                        .setPositiveButton(
                                R.string.dialog_action_ok,
                                (dialogInterface, which) -> {
                                    this.alertDialog = null;
                                }
                        )
                        .setOnCancelListener((dialogInterface) -> {
                            this.alertDialog = null;
                        }).show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onInitialize so subclass initialization can rely on isQuizQuestion.
        this.readArguments();
        this.onInitialize();
    }

    @Override
    public void onStart() {
        super.onStart();
        // If the view model has rejected its question when the fragment starts, the host
        // activity is finished instead of showing the question.
        if (this.viewModel.isRejected()) {
            Activity activity = this.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }

    }

    @Override
    public void onStop() {
        // Dismissing keeps the reference, but isShowing then returns false, so the next message
        // after a restart opens a new dialog.
        AlertDialog currentDialog = this.alertDialog;
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
        super.onStop();
    }

    @Override
    protected void onBindingReady() {
        super.onBindingReady();
        CompositeDisposable compositeDisposable = this.getDisposables();
        // A one-element array so the subscription can be registered through addAll on the
        // composite returned by getDisposables().
        Disposable[] disposables = new Disposable[1];
        Observable<String> single = this.viewModel.getMessageSource().observeMessages().observeOn(AndroidSchedulers.mainThread());
        // Shows each message unless the hosting activity is already finishing
        Consumer<String> errorReceiver = new Consumer<String>() {
            @Override
            public void accept(String message) {
                Activity activity = getActivity();
                if (activity == null || !activity.isFinishing()) {
                    showErrorDialog(message);
                }
            }
        };
        // Stream errors are only printed as stack traces through ThrowablePrinter; they do not
        // open a dialog.
        Consumer errorConsumer = new FunctionConsumer(ThrowablePrinter.INSTANCE);
        disposables[0] = single.subscribe(errorReceiver, errorConsumer);

        compositeDisposable.addAll(disposables);
    }

    protected final SafeClickListener getPrimaryClickHandler() {
        return this.primaryClickHandler;
    }

    protected final SafeClickListener getSecondaryClickHandler() {
        return this.secondaryClickHandler;
    }

    protected final SafeClickListener getTertiaryClickHandler() {
        return this.tertiaryClickHandler;
    }

    protected final View.OnClickListener getLifelineClickListener() {
        return this.lifelineClickListener;
    }

    /**
     * Subclasses may override this to read more arguments; the call in onCreate comes after
     * super.onCreate.
     */
    protected void readArguments() {
        Bundle arguments = this.getArguments();
        this.isQuizQuestion = arguments != null ? arguments.getBoolean("EXTRA_IS_QUIZ_QUEST") : false;
    }

    protected final boolean isQuizQuestion() {
        return this.isQuizQuestion;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // releaseViews runs after the superclass has torn down the view.
        this.releaseViews();
    }

    /**
     * Holds nothing, and its private constructor prevents instances.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
