/*
 * Supplies QuestionRelayImpl instances for dependency injection: get() builds a new relay on every
 * call, while getInstance() returns one shared factory.
 */
package com.ellenix.biblemania.presentation.question;

public final class QuestionRelayFactory implements dagger.internal.Factory<QuestionRelayImpl> {
    private static final QuestionRelayFactory INSTANCE = new QuestionRelayFactory();

    public QuestionRelayFactory() {
    }

    @Override
    public QuestionRelayImpl get() {
        return new QuestionRelayImpl();
    }

    public static QuestionRelayFactory getInstance() {
        return INSTANCE;
    }
}
