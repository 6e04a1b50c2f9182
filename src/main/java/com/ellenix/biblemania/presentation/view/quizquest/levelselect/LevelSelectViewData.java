/*
 * Bindable state of the level selection screen: the loaded level list, and a count the presenter
 * fills with the number of unlocked levels. Both start empty, as an empty list and zero.
 */
package com.ellenix.biblemania.presentation.view.quizquest.levelselect;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.ellenix.biblemania.domain.quiz.level.QuizQuestLevelInfo;
import com.ellenix.biblemania.screen.base.BaseViewData;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LevelSelectViewData extends BaseViewData {

    private final ObservableField<List<QuizQuestLevelInfo>> levels = new ObservableField<List<QuizQuestLevelInfo>>(CollectionsKt.emptyList());
    private final ObservableInt levelCount = new ObservableInt(0);

    public final ObservableField<List<QuizQuestLevelInfo>> getLevels() {
        return this.levels;
    }

    public final ObservableInt getLevelCount() {
        return this.levelCount;
    }
}
