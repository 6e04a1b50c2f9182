/*
 * Turns domain question and lifeline data into display items and text for the question screens,
 * taking every string from the injected Resources. Lifeline buttons get a localized description,
 * their remaining count as text and an enabled flag. Answers become plain or result-marked list
 * items in the question's own order. The info text joins HTML-formatted explanations of every
 * lifeline except skip-question.
 */
package com.ellenix.biblemania.ui.question2;

import android.content.res.Resources;
import android.text.Spanned;
import android.text.TextUtils;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.domain.game.lifeline.LifelineType;
import com.ellenix.biblemania.domain.game.lifeline.QuestionLifelineInfo;
import com.ellenix.biblemania.domain.game.question.classic.ClassicQuestion;
import com.ellenix.biblemania.domain.game.question.classic.ClassicQuestionAnswer;
import com.ellenix.biblemania.domain.game.question.classic.ClassicQuestionResult;
import com.ellenix.biblemania.model.question.item.QuestionAnswerItem;
import com.ellenix.biblemania.model.question.item.QuestionResultItem;
import com.ellenix.biblemania.ui.lifeline.LifelineViewInfo;
import com.ellenix.biblemania.core.html.HtmlFormatter;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class LifelineFormatter {
    private final Resources resources;

    /**
     * The count is shown as text and enables the item only when it is positive, so a count of 0
     * gives "0" and a disabled item; the last argument is true only for SKIP_QUESTION.
     */
    public final LifelineViewInfo toLifelineItem(QuestionLifelineInfo lifelineInfo, boolean isCompact) {
        return new LifelineViewInfo(
                this.getLifelineDescription(lifelineInfo.getType(), isCompact),
                String.valueOf(lifelineInfo.getCount()),
                lifelineInfo.getCount() > 0,
                lifelineInfo.getType() == LifelineType.SKIP_QUESTION
        );
    }

    public final List<QuestionResultItem> toAnswerItemsWithResult(ClassicQuestion question, ClassicQuestionResult result, boolean showOnlyUserAnswers) {
        Iterable<ClassicQuestionAnswer> answers = question.getAnswers();
        // collectionSizeOrDefault presizes the list with the answer count when answers is a
        // Collection, otherwise with 10.
        ArrayList<QuestionResultItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(answers, 10));

        for (ClassicQuestionAnswer answer : answers) {
            // Membership is checked against the result's id collections, so an id found in both
            // marks the answer as the user's choice and as correct.
            boolean isUserSelectedAnswer = result.getUserAnswersIds().contains(answer.getId());
            boolean isCorrectAnswer = result.getCorrectAnswersIds().contains(answer.getId());
            // Either only the user's answers are marked, or the correct ones as well
            boolean localIsSelected = showOnlyUserAnswers ? isUserSelectedAnswer : isUserSelectedAnswer || isCorrectAnswer;
            items.add(new QuestionResultItem(answer.getId(), answer.getTitle(), localIsSelected, isCorrectAnswer));
        }

        return items;
    }

    public final List<QuestionAnswerItem> toAnswerItems(ClassicQuestion question) {
        Iterable<ClassicQuestionAnswer> answers = question.getAnswers();
        ArrayList<QuestionAnswerItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(answers, 10));

        for (ClassicQuestionAnswer answer : answers) {
            // Every answer gets the same fixed flags, true then false, whatever the question's
            // state.
            items.add(new QuestionAnswerItem(answer.getId(), answer.getTitle(), true, false));
        }

        return items;
    }

    /**
     * Only ELIMINATE_WRONG_ANSWER has a compact variant; every other type ignores isCompact. A
     * type outside the eight cases throws NoWhenBranchMatchedException, and a null type makes the
     * switch throw NullPointerException.
     */
    private final String getLifelineDescription(LifelineType type, boolean isCompact) {
        int descriptionId;
        switch (type) {
            case ELIMINATE_WRONG_ANSWER:
                descriptionId = isCompact ? R.string.lifeline_desc_eliminate_answer_small : R.string.lifeline_desc_eliminate_answer;
                break;
            case HINT:
                descriptionId = R.string.lifeline_desc_hint;
                break;
            case RESCRAMBLE:
                descriptionId = R.string.lifeline_desc_shuffle;
                break;
            case SKIP_QUESTION:
                descriptionId = R.string.lifeline_desc_skip_question;
                break;
            case REVEAL_LETTERS:
                descriptionId = R.string.lifeline_desc_reveal_letters;
                break;
            case NUMBER_TO_SELECT:
                descriptionId = R.string.lifeline_desc_number_to_select;
                break;
            case REVEAL_FIRST_LETTER:
                descriptionId = R.string.lifeline_desc_reveal_first_letter;
                break;
            case ELIMINATE_WRONG_LETTERS:
                descriptionId = R.string.lifeline_desc_eliminate_letters;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return this.resources.getString(descriptionId);
    }

    /**
     * Joins the info texts of all lifelines except skip-question, separated by blank lines.
     */
    public final CharSequence buildLifelineInfoText(List<QuestionLifelineInfo> lifelineInfo) {
        // Filtering comes first, so skip-question entries never reach the text or the separator
        // count.
        ArrayList<QuestionLifelineInfo> shownLifelines = new ArrayList<>();
        for (QuestionLifelineInfo info : lifelineInfo) {
            if (info.getType() != LifelineType.SKIP_QUESTION) {
                shownLifelines.add(info);
            }
        }

        ArrayList<LifelineType> types = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shownLifelines, 10));
        for (QuestionLifelineInfo info : shownLifelines) {
            types.add(info.getType());
        }

        ArrayList<Spanned> texts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(types, 10));
        for (LifelineType type : types) {
            int infoTextId;
            switch (type) {
                case HINT:
                    infoTextId = R.string.lifeline_info_hint;
                    break;
                case RESCRAMBLE:
                    infoTextId = R.string.lifeline_info_shuffle;
                    break;
                case SKIP_QUESTION:
                    infoTextId = R.string.lifeline_info_skip_question;
                    break;
                case REVEAL_LETTERS:
                    infoTextId = R.string.lifeline_info_reveal_letters;
                    break;
                case NUMBER_TO_SELECT:
                    infoTextId = R.string.lifeline_info_number_to_select;
                    break;
                case REVEAL_FIRST_LETTER:
                    infoTextId = R.string.lifeline_info_reveal_first_letter;
                    break;
                case ELIMINATE_WRONG_ANSWER:
                    infoTextId = R.string.lifeline_info_eliminate_wrong_answers;
                    break;
                case ELIMINATE_WRONG_LETTERS:
                    infoTextId = R.string.lifeline_info_eliminate_wrong_letters;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            String text = this.resources.getString(infoTextId);
            // Each resource string is parsed as HTML so that its markup becomes spans in the
            // joined text.
            texts.add(HtmlFormatter.shared.fromHtml(text));
        }

        // An empty or skip-only list returns the empty string.
        CharSequence result = "";
        int index = 0;
        for (Spanned spanned : texts) {
            // A blank line separates entries but none follows the last one; for example, HINT,
            // SKIP_QUESTION, RESCRAMBLE yields the hint text, "\n\n", then the shuffle text. texts
            // and types have the same size, so the index check lines up.
            String postfix = index != types.size() - 1 ? "\n\n" : "";
            // TextUtils.concat keeps the spans of each part, which plain String concatenation
            // would drop.
            result = TextUtils.concat(result, spanned, postfix);
            index++;
        }

        return result;
    }

    /**
     * The formatter keeps this Resources for every string lookup; LifelineFormatterFactory
     * supplies it from its provider.
     */
    public LifelineFormatter(Resources mResources) {
        this.resources = mResources;
    }
}
