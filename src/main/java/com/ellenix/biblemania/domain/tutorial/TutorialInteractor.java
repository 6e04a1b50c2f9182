/*
 * Declares synchronous tutorial queries and markers. The is...Required methods report whether a
 * welcome, hint or numbered step applies, the mark methods record one as seen, and further members
 * cover skipping and a finished state.
 */
package com.ellenix.biblemania.domain.tutorial;

public interface TutorialInteractor {
    void markWelcomeSeen();

    boolean isWelcomeRequired();

    boolean isHintRequired();

    void markHintSeen();

    void markStepTwoSeen();

    void markStepThreeSeen();

    boolean isStepFourRequired();

    boolean isStepOneRequired();

    void markStepOneSeen();

    void markStepEightSeen();

    void markStepFiveSeen();

    boolean isStepSixRequired();

    boolean isStepSevenRequired();

    boolean isStepEightRequired();

    void markStepSixSeen();

    boolean isStepNineRequired();

    void markStepSevenSeen();

    void markTutorialSkipped();

    boolean isStepTenRequired();

    boolean isTutorialFinished();

    void markStepNineSeen();

    void markStepTenSeen();
}
