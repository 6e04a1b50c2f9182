/*
 * Shows the gift calendar layout in a title-less dialog with a transparent window, marks the
 * current day on it, and reports closing to a GiftCalendarListener. Factory.newInstance puts the
 * day from GiftCalendarDialogData into the arguments, and onPrepare reads it back into currentDay.
 * onViewReady passes that day to the calendar view and wires the close handlers. The listener is
 * set through setListener, which rejects any other listener type, and is cleared by clearListener.
 */
package com.ellenix.biblemania.ui.dialog.giftcalendar;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.platform.view.widget.GiftCalendarLayout;
import com.ellenix.biblemania.ui.base.BaseDialogFragment;
import com.ellenix.biblemania.ui.clicks.ViewClickExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

/**
 * The week's daily gifts: the days up to the current one earned, the next one to come. The close
 * icon and the backdrop report closing to the listener.
 */
public final class GiftCalendarDialog extends BaseDialogFragment {
    /**
     * Argument key shared by the factory, which writes the day, and onPrepare, which reads it.
     */
    private static final String EXTRA_CURRENT_DAY = "EXTRA_CURRENT_DAY";

    public static final Factory factory = new Factory();

    private int currentDay;
    private GiftCalendarListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_gift_calendar, container, false);
        // requestFeature must run before the dialog's content is set.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return view;
    }

    @Override
    protected void onPrepare() {
        // With no arguments, or arguments without the key (getInt then returns 0), the calendar is
        // shown for day 0.
        currentDay = getArguments() != null ? getArguments().getInt(EXTRA_CURRENT_DAY) : 0;
    }

    @Override
    protected void onViewReady() {
        ((GiftCalendarLayout) getView().findViewById(R.id.vGiftCalendar)).setCurrentDay(currentDay);
        // The root view behind the dialog and the close icon share one handler, so a tap on either
        // reports onGiftCalendarClosed.
        for (int id : new int[]{R.id.vFlDialogRoot, R.id.vIvDialogClose}) {
            ViewClickExtensionsKt.setSafeOnClickListener(getView().findViewById(id), it -> {
                if (listener != null) listener.onGiftCalendarClosed();
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void setListener(DialogListener listener) {
        if (!(listener instanceof GiftCalendarListener)) {
            // A null listener fails the instanceof test too; the message names the interface as a
            // Kotlin class.
            throw new IllegalArgumentException("Should implement " + Reflection.getOrCreateKotlinClass(GiftCalendarListener.class));
        }
        this.listener = (GiftCalendarListener) listener;
    }

    @Override
    public void clearListener() {
        listener = null;
    }

    public interface GiftCalendarListener extends BaseDialogFragment.DialogListener {
        void onGiftCalendarClosed();
    }

    public static final class Factory {
        private Factory() {
        }

        public GiftCalendarDialog newInstance(GiftCalendarDialogData data) {
            GiftCalendarDialog dialog = new GiftCalendarDialog();
            Bundle arguments = new Bundle();
            arguments.putInt(EXTRA_CURRENT_DAY, data.getCurrentDay());
            dialog.setArguments(arguments);
            return dialog;
        }
    }
}
