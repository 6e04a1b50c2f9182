/*
 * Turns a finished game's result into the localized strings and dialog data objects shown
 * afterwards. Every string is read from the Resources given at construction, which is the mapper's
 * only state. Share text is built by plain concatenation of formatted resources. The quiz-quest
 * dialogs format a level number into an HTML resource and convert it to Spanned through
 * HtmlFormatter.shared. The two describe methods return string resource ids rather than text. No
 * method keeps anything between calls, so they can be called in any order and repeatedly for the
 * same result.
 */
package com.ellenix.biblemania.game.rx;

import android.content.res.Resources;
import android.text.Spanned;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.domain.game.info.Challenge;
import com.ellenix.biblemania.domain.game.lifeline.Lifeline;
import com.ellenix.biblemania.domain.game.question2.Question2;
import com.ellenix.biblemania.domain.game.question.classic.ClassicQuestion;
import com.ellenix.biblemania.domain.game.question.classic.ClassicSubType;
import com.ellenix.biblemania.domain.quiz.word.WordQuestion;
import com.ellenix.biblemania.domain.quiz.word.WordSubType;
import com.ellenix.biblemania.presentation.view.game.reviewanswers.one.base.LatestAnswerActivityData;
import com.ellenix.biblemania.ui.dailychallenge.DailyChallengeResultDialogData;
import com.ellenix.biblemania.quizquest.amazingresult.AmazingResultDialogData;
import com.ellenix.biblemania.quizquest.failresult.FailResultDialogData;
import com.ellenix.biblemania.quizresult.dialog.ResultData;
import com.ellenix.biblemania.core.html.HtmlFormatter;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ResultDialogMapper {

    /**
     * The only state. Every builder resolves its strings against it, so output follows whatever
     * locale and configuration these Resources carry.
     */
    @NotNull
    private final Resources resources;

    public ResultDialogMapper(@NotNull Resources mResources) {
        // Throws at once on null, so later getString calls never meet a missing Resources.
        Intrinsics.checkParameterIsNotNull(mResources, "mResources");
        resources = mResources;
    }

    /**
     * Joins four pieces with no separators added: the title, the count message, the
     * points-and-coins line, and a verdict followed by the join-me text and the app link. Any
     * spacing or line breaks must come from the string resources themselves. gameInfo only
     * supplies the total question count.
     */
    public final String buildShareText(@NotNull com.ellenix.biblemania.domain.game.info.GameResult gameResult, @NotNull Challenge gameInfo, boolean isQuizQuest) {
        Intrinsics.checkParameterIsNotNull(gameResult, "gameResult");
        Intrinsics.checkParameterIsNotNull(gameInfo, "gameInfo");

        String shareText;
        String shareTitle;
        String shareResultsMessage;
        shareTitle = this.resources.getString(R.string.share_results_title);
        // Singular only for exactly one correct answer. Zero and every other count take the plural
        // word, e.g. 0 answers, 1 answer, 3 answers.
        String answer = gameResult.getCorrectQuestions() == 1 ? resources.getString(R.string.share_results_answer) : resources.getString(R.string.share_results_answers);
        // Both branches pass the same three arguments: the correct count, the chosen word and
        // gameInfo's total. Only the format resource differs by game mode.
        if (isQuizQuest) {
            shareResultsMessage = resources.getString(R.string.share_results_message_qq, gameResult.getCorrectQuestions(), answer, gameInfo.getTotal());

        } else {
            shareResultsMessage = resources.getString(R.string.share_results_message_dc, gameResult.getCorrectQuestions(), answer, gameInfo.getTotal());
        }
        // Points and coins pick their words independently by the same exactly-one rule, so 1 point
        // with 5 coins gives a singular and a plural in one sentence.
        String points = gameResult.getPointsEarned() == 1 ? resources.getString(R.string.share_results_point) : resources.getString(R.string.share_results_points);
        String coins = gameResult.getCoinsEarned() == 1 ? resources.getString(R.string.share_results_coin) : resources.getString(R.string.share_results_coins);

        String shareResourcesText = resources.getString(R.string.share_results_resources_text,
                gameResult.getPointsEarned(), points,
                gameResult.getCoinsEarned(), coins);

        String shareResultText;
        // The verdict depends on the absolute correct count, not its share of the total: 0 is
        // none, 1 or 2 is bad, 3 is average, 4 is good, and every other value is amazing,
        // including 5 and above and any negative. So 4 of 10 reads as good while 5 of 20 reads as
        // amazing.
        switch (gameResult.getCorrectQuestions()) {
            case 0:
                shareResultText = resources.getString(R.string.share_results_no_result);
                break;
            case 1:
                shareResultText = resources.getString(R.string.share_results_bad_result);
                break;
            case 2:
                shareResultText = resources.getString(R.string.share_results_bad_result);
                break;
            case 3:
                shareResultText = resources.getString(R.string.share_results_average_result);
                break;
            case 4:
                shareResultText = resources.getString(R.string.share_results_good_result);
                break;
            default:
                shareResultText = resources.getString(R.string.share_results_amazing_result);
                break;
        }
        // The invitation and link are appended only here, so they always end the share text
        // whichever verdict was picked.
        shareResultText = shareResultText+resources.getString(R.string.share_results_join_me) + resources.getString(R.string.share_results_app_link);

        shareText = shareTitle+shareResultsMessage+shareResourcesText+shareResultText;

        Intrinsics.checkExpressionValueIsNotNull(shareText, "StringBuilder()\n        …              .toString()");

        return shareText;
    }

    /**
     * Builds the daily-challenge summary: a title, a score line, a fixed description, earned coins
     * and points, and a primary button labelled for starting quiz quest. The last three
     * constructor arguments are passed as given.
     */
    public final DailyChallengeResultDialogData buildDailyChallengeDialog(com.ellenix.biblemania.domain.game.info.GameResult gameResult) {
        Intrinsics.checkParameterIsNotNull(gameResult, "gameResult");
        String title;
        String string;

        // Amazing only when every answered question was correct, e.g. 5 of 5. 4 of 5 gives nice
        // job, and 0 answered with 0 correct also counts as amazing.
        if (gameResult.getAnsweredQuestions() == gameResult.getCorrectQuestions())
            title = resources.getString(R.string.dialog_title_amazing);
        else
            title = resources.getString(R.string.dialog_title_nice_job);
        Intrinsics.checkExpressionValueIsNotNull(title, "if (gameResult.answeredQ…e_nice_job)\n            }");

        // The correct count fills the first format argument and the answered count the second,
        // e.g. 4 and 5 for four right out of five.
        string = resources.getString(R.string.dialog_daily_challenge_score, gameResult.getCorrectQuestions(), gameResult.getAnsweredQuestions());

        Intrinsics.checkExpressionValueIsNotNull(string, "mResources.getString(R.s…Result.answeredQuestions)");
        String description = resources.getString(R.string.dialog_description_daily_challenge);
        Intrinsics.checkExpressionValueIsNotNull(description, "mResources.getString(R.s…cription_daily_challenge)");

        int coins = gameResult.getCoinsEarned();
        int points = gameResult.getPointsEarned();
        String primaryButtonText = resources.getString(R.string.action_play_quiz_quest);
        Intrinsics.checkExpressionValueIsNotNull(primaryButtonText, "mResources.getString(R.s…g.action_play_quiz_quest)");
        return new DailyChallengeResultDialogData(title, string, description, coins, points, primaryButtonText, false, 64, null);
    }

    /**
     * Builds the quiz-quest amazing dialog for a numbered level. The level number is formatted
     * into an HTML description that is converted to Spanned. The bonus slot is fixed at -1
     * whatever the result holds.
     */
    public final AmazingResultDialogData buildAmazingDialog(com.ellenix.biblemania.domain.game.info.GameResult gameResult, int levelNumber) {
        Intrinsics.checkParameterIsNotNull(gameResult, "gameResult");
        String title = resources.getString(R.string.dialog_title_amazing);
        Intrinsics.checkExpressionValueIsNotNull(title, "mResources.getString(R.s…ing.dialog_title_amazing)");
        int questionsToPass = gameResult.getQuestionsToPass();
        // The count passed after questionsToPass is read from getAnsweredQuestions, not
        // getCorrectQuestions, whatever the local is called.
        int correctQuestions = gameResult.getAnsweredQuestions();
        HtmlFormatter.HtmlFormatterCompanion companion = HtmlFormatter.shared;
        String descriptionText=
                resources.getString(R.string.dialog_description_quiz_quest_amazing, levelNumber);
        Intrinsics.checkExpressionValueIsNotNull(descriptionText, "mResources.getString(R.s…est_amazing, levelNumber)");
        // Conversion comes after formatting, so the level number is substituted into the markup
        // before it is parsed.
        Spanned description=companion.fromHtml(descriptionText);

        int coins = gameResult.getCoinsEarned();
        int points=gameResult.getPointsEarned();
        String primaryButtonText = resources.getString(R.string.action_play_next_level);
        Intrinsics.checkExpressionValueIsNotNull(primaryButtonText, "mResources.getString(R.s…g.action_play_next_level)");
        return new AmazingResultDialogData(title,questionsToPass, correctQuestions, description, coins, points, -1,primaryButtonText,false,256,null);
    }

    /**
     * Uses the same title, counts, level-formatted fail description, coins and points as
     * buildFailDialog, so both return equal content for equal inputs. The counts go in the order
     * correct, to-pass, answered.
     */
    public final FailResultDialogData buildTryAgainDialog(com.ellenix.biblemania.domain.game.info.GameResult gameResult, int levelNumber) {
        Intrinsics.checkParameterIsNotNull(gameResult, "gameResult");
        String title = resources.getString(R.string.dialog_title_try_again);
        Intrinsics.checkExpressionValueIsNotNull(title, "mResources.getString(R.s…g.dialog_title_try_again)");
        int correctQuestions = gameResult.getCorrectQuestions();
        int questionsToPass = gameResult.getQuestionsToPass();
        int answeredQuestions = gameResult.getAnsweredQuestions();

        String descriptionText=
                resources.getString(R.string.dialog_description_quiz_quest_fail, levelNumber);
        Intrinsics.checkExpressionValueIsNotNull(descriptionText, "mResources.getString(R.s…_quest_fail, levelNumber)");
        HtmlFormatter.HtmlFormatterCompanion htmlFormatterCompanion=HtmlFormatter.shared;

        Spanned description=htmlFormatterCompanion.fromHtml(descriptionText);

        int coins = gameResult.getCoinsEarned();
        int points = gameResult.getPointsEarned();

        return new FailResultDialogData(title, correctQuestions, questionsToPass, answeredQuestions, description, coins, points);
    }

    /**
     * Builds success text with the great-job title. The bonus argument is always -1 here, so the
     * result's own bonus points are ignored, unlike in buildSuccessDialog.
     */
    public final ResultData buildGreatJobDialog(com.ellenix.biblemania.domain.game.info.GameResult gameResult, int levelNumber) {
        Intrinsics.checkParameterIsNotNull(gameResult, "gameResult");
        String title = resources.getString(R.string.dialog_title_great_job);
        Intrinsics.checkExpressionValueIsNotNull(title, "mResources.getString(R.s…g.dialog_title_great_job)");

        int correctQuestions = gameResult.getCorrectQuestions();
        int questionsToPass = gameResult.getQuestionsToPass();
        int answeredQuestions = gameResult.getAnsweredQuestions();

        String descriptionText=
                resources.getString(R.string.dialog_description_quiz_quest_success, levelNumber);
        Intrinsics.checkExpressionValueIsNotNull(descriptionText, "mResources.getString(R.s…est_success, levelNumber)");
        HtmlFormatter.HtmlFormatterCompanion htmlFormatterCompanion=HtmlFormatter.shared;

        Spanned description=htmlFormatterCompanion.fromHtml(descriptionText);

        int coins = gameResult.getCoinsEarned();
        int points = gameResult.getPointsEarned();
        int bonusPoints = -1;


        return new ResultData(title, correctQuestions, questionsToPass, answeredQuestions, description, coins, points, bonusPoints);
    }

    /**
     * Uses the same title as buildGreatJobDialog but passes the real bonus points and picks the
     * description by them.
     */
    public final ResultData buildSuccessDialog(com.ellenix.biblemania.domain.game.info.GameResult gameResult, int levelNumber) {
        Intrinsics.checkParameterIsNotNull(gameResult, "gameResult");
        String title = this.resources.getString(R.string.dialog_title_great_job);
        Intrinsics.checkExpressionValueIsNotNull(title, "mResources.getString(R.s…g.dialog_title_great_job)");

        int questionsAnswered = gameResult.getAnsweredQuestions();
        int questionsToPass = gameResult.getQuestionsToPass();
        int correctQuestions = gameResult.getCorrectQuestions();
        Spanned description;



        // Any nonzero bonus, negative included, takes the bonus text; only exactly 0 takes the
        // no-bonus text. Both texts get the level number as their format argument.
        if (gameResult.getBonusPoints() != 0){
            HtmlFormatter.HtmlFormatterCompanion htmlFormatterCompanion=HtmlFormatter.shared;
            String descriptionText = resources.getString(R.string.dialog_description_quiz_quest_success_bonus, levelNumber);
            Intrinsics.checkExpressionValueIsNotNull(descriptionText, "mResources.getString(R.s…ccess_bonus, levelNumber)");
            description=htmlFormatterCompanion.fromHtml(descriptionText);
        } else{
            HtmlFormatter.HtmlFormatterCompanion htmlFormatterCompanion=HtmlFormatter.shared;
            String descriptionText = resources.getString(R.string.dialog_description_quiz_quest_success_no_bonus,
                    levelNumber);
            Intrinsics.checkExpressionValueIsNotNull(descriptionText, "mResources.getString(R.s…ss_no_bonus, levelNumber)");
            description=htmlFormatterCompanion.fromHtml(descriptionText);

        }



        int coins = gameResult.getCoinsEarned();
        int points = gameResult.getPointsEarned();
        int bonusPoints = gameResult.getBonusPoints();
        return new ResultData(title, correctQuestions, questionsToPass, questionsAnswered, description, coins, points, bonusPoints);
    }

    /**
     * Returns a string resource id, not text, so the caller resolves it with its own Resources.
     * Each listed lifeline type maps to one id. A type outside the list throws
     * NoWhenBranchMatchedException, and a null type throws NullPointerException from the enum
     * switch.
     */
    public final int describeLifeline(@NotNull Lifeline lifeline) {
        Intrinsics.checkParameterIsNotNull(lifeline, "lifeline");
        int descriptionRes;
        switch (lifeline.getType()) {
            case ELIMINATE_WRONG_ANSWER:
                descriptionRes = R.string.lifeline_desc_clean_eliminate_answer;
                break;
            case NUMBER_TO_SELECT:
                descriptionRes = R.string.lifeline_desc_clean_number_to_select;
                break;
            case HINT:
                descriptionRes = R.string.lifeline_desc_clean_hint;
                break;
            case RESCRAMBLE:
                descriptionRes = R.string.lifeline_desc_clean_shuffle;
                break;
            case REVEAL_FIRST_LETTER:
                descriptionRes = R.string.lifeline_desc_clean_reveal_first_letter;
                break;
            case REVEAL_LETTERS:
                descriptionRes = R.string.lifeline_desc_clean_reveal_letters;
                break;
            case ELIMINATE_WRONG_LETTERS:
                descriptionRes = R.string.lifeline_desc_clean_eliminate_letters;
                break;
            case SKIP_QUESTION:
                descriptionRes = R.string.lifeline_desc_clean_skip_question;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return descriptionRes;
    }

    /**
     * Two-level lookup: the question type picks a cast and the subtype picks the id. The casts
     * require a CLASSIC question to be a ClassicQuestion and a WORD question to be a WordQuestion,
     * otherwise ClassCastException is thrown. Unlisted types or subtypes throw
     * NoWhenBranchMatchedException.
     */
    public final int describeQuestion(@NotNull Question2 question) {
        Intrinsics.checkParameterIsNotNull(question, "question");
        int descriptionRes;
        switch (question.getType()) {
            case CLASSIC: {
                ClassicQuestion question1 = (ClassicQuestion) question;
                ClassicSubType point2 = question1.getSubType();
                switch (point2) {
                    case MULTIPLE_CHOICE:
                        descriptionRes = R.string.question_desc_multiple_choice;
                        break;
                    case MULTIPLE_SELECT:
                        descriptionRes = R.string.question_desc_multiple_select;
                        break;
                    case TRUE_FALSE:
                        descriptionRes = R.string.question_desc_true_false;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                break;
            }
            case WORD: {
                WordQuestion question2 = (WordQuestion) question;
                WordSubType subType = question2.getSubType();
                switch (subType) {
                    case SCRAMBLE:
                        descriptionRes = R.string.question_desc_scramble;
                        break;
                    case FILL_THE_BLANK:
                        descriptionRes = R.string.question_desc_fill_the_blank;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }

        return descriptionRes;
    }

    /**
     * The flag is true only when progress equals total, e.g. 10 of 10; 9 of 10 gives false.
     */
    public final LatestAnswerActivityData buildLatestAnswerData(@NotNull CharSequence title, @NotNull Challenge gameInfo) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(gameInfo, "gameInfo");
        return new LatestAnswerActivityData(title, gameInfo.getId(), gameInfo.getProgress() == gameInfo.getTotal());
    }

    /**
     * A variant of buildAmazingDialog with no level number. The bonus-dependent description
     * resources are used without format arguments, and the real bonus points replace -1. As in
     * buildAmazingDialog, the count after questionsToPass comes from getAnsweredQuestions.
     */
    public final AmazingResultDialogData buildAmazingNextLevelDialog(com.ellenix.biblemania.domain.game.info.GameResult gameResult) {
        Intrinsics.checkParameterIsNotNull(gameResult, "gameResult");
        String title = this.resources.getString(R.string.dialog_title_amazing);
        Intrinsics.checkExpressionValueIsNotNull(title, "mResources.getString(R.s…ing.dialog_title_amazing)");
        int questionsToPass = gameResult.getQuestionsToPass();
        int correctQuestions = gameResult.getAnsweredQuestions();
        Spanned description;
        // Zero gives the no-bonus description; any other value, negative included, gives the bonus
        // one.
        if (gameResult.getBonusPoints() != 0){
            HtmlFormatter.HtmlFormatterCompanion htmlFormatterCompanion=HtmlFormatter.shared;
            String descriptionText = resources.getString(R.string.dialog_description_quiz_quest_amazing_bonus);
            Intrinsics.checkExpressionValueIsNotNull(descriptionText, "mResources.getString(R.s…quiz_quest_amazing_bonus)");
            description=htmlFormatterCompanion.fromHtml(descriptionText);
        } else{
            HtmlFormatter.HtmlFormatterCompanion htmlFormatterCompanion=HtmlFormatter.shared;
            String descriptionText = resources.getString(R.string.dialog_description_quiz_quest_amazing_no_bonus);
            Intrinsics.checkExpressionValueIsNotNull(descriptionText, "mResources.getString(R.s…z_quest_amazing_no_bonus)");
            description=htmlFormatterCompanion.fromHtml(descriptionText);

        }
        int coins = gameResult.getCoinsEarned();
        int points = gameResult.getPointsEarned();
        int bonusPoints = gameResult.getBonusPoints();

        String primaryButtonText = resources.getString(R.string.action_play_next_level);
        Intrinsics.checkExpressionValueIsNotNull(primaryButtonText, "mResources.getString(R.s…g.action_play_next_level)");
        return new AmazingResultDialogData(title,questionsToPass, correctQuestions, description, coins, points, bonusPoints,primaryButtonText,false,256,null);
    }

    /**
     * Builds try-again data for a failed level exactly as buildTryAgainDialog does.
     */
    public final FailResultDialogData buildFailDialog(com.ellenix.biblemania.domain.game.info.GameResult gameResult, int levelNumber) {
        Intrinsics.checkParameterIsNotNull(gameResult, "gameResult");
        String title = resources.getString(R.string.dialog_title_try_again);
        Intrinsics.checkExpressionValueIsNotNull(title, "mResources.getString(R.s…g.dialog_title_try_again)");
        int correctQuestions = gameResult.getCorrectQuestions();
        int questionsToPass = gameResult.getQuestionsToPass();
        int answeredQuestions = gameResult.getAnsweredQuestions();

        String formattedDescription=
                resources.getString(R.string.dialog_description_quiz_quest_fail, levelNumber);
        Intrinsics.checkExpressionValueIsNotNull(formattedDescription, "mResources.getString(R.s…_quest_fail, levelNumber)");
        HtmlFormatter.HtmlFormatterCompanion htmlFormatterCompanion=HtmlFormatter.shared;

        Spanned description=htmlFormatterCompanion.fromHtml(formattedDescription);


        int coins = gameResult.getCoinsEarned();
        int points = gameResult.getPointsEarned();


        return new FailResultDialogData(title, correctQuestions, questionsToPass, answeredQuestions, description, coins, points);
    }
}
