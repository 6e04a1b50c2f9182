/*
 * Stateless Dagger factory kept as one shared instance, returning a new QuestionViewData in its
 * default state on every get call.
 */
package com.ellenix.biblemania.question.presenter;

import dagger.internal.Factory;

public final  class QuestionViewDataFactory implements Factory<QuestionViewData> {

    private static final QuestionViewDataFactory INSTANCE = new QuestionViewDataFactory();

    public static QuestionViewDataFactory getInstance(){
        return INSTANCE;
    }

    @Override
    public QuestionViewData get() {
        return new QuestionViewData();
    }
}
