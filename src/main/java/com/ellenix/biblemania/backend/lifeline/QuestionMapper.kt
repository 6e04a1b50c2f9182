/*
 * Converts backend question models into domain questions, results and per-question details, and
 * turns domain user answers into a request body. Each remote QuestionType is grouped by toKind
 * into the classic or word kind, which picks the mapping path. Every public method returns a
 * Single built with defer or fromCallable, so the work and any exception it throws run on
 * subscription and reach subscribers as an error. Word answers travel as lists of Long char codes,
 * encoded by mapWordAnswerIds and decoded by joinLetters.
 */
package com.ellenix.biblemania.backend.lifeline

import com.ellenix.biblemania.backend.model.Answer
import com.ellenix.biblemania.backend.model.AnswersBody
import com.ellenix.biblemania.backend.model.Assignment
import com.ellenix.biblemania.backend.model.GameHistoryStatus
import com.ellenix.biblemania.backend.model.LevelResultDetails
import com.ellenix.biblemania.backend.model.Question
import com.ellenix.biblemania.backend.model.QuestionResult
import com.ellenix.biblemania.backend.model.QuestionType
import com.ellenix.biblemania.backend.model.Reward
import com.ellenix.biblemania.domain.game.question.QuestionDetails
import com.ellenix.biblemania.domain.game.question2.Question2
import com.ellenix.biblemania.domain.game.question2.QuestionResult2
import com.ellenix.biblemania.domain.game.question2.QuestionResultReward
import com.ellenix.biblemania.domain.game.question2.QuestionType2
import com.ellenix.biblemania.domain.game.question2.QuestionUserAnswer
import com.ellenix.biblemania.domain.game.question.classic.ClassicQuestion
import com.ellenix.biblemania.domain.game.question.classic.ClassicQuestionAnswer
import com.ellenix.biblemania.domain.game.question.classic.ClassicQuestionResult
import com.ellenix.biblemania.domain.game.question.classic.ClassicQuestionUserAnswer
import com.ellenix.biblemania.domain.game.question.classic.ClassicSubType
import com.ellenix.biblemania.domain.quiz.word.WordQuestion
import com.ellenix.biblemania.domain.quiz.word.WordQuestionAnswer
import com.ellenix.biblemania.domain.quiz.word.WordQuestionResult
import com.ellenix.biblemania.domain.quiz.word.WordQuestionUserAnswer
import com.ellenix.biblemania.domain.quiz.word.WordSubType
import io.reactivex.Observable
import io.reactivex.Single

class QuestionMapper(
        private val lifelineMapper: LifelineMapper
) {

    /**
     * The remote type is narrowed twice: toKind picks the branch, then mapClassicType or
     * mapWordType picks the subtype, which is flat-mapped into the assignment builder. A null
     * question or type throws inside defer, so the Single errors instead of the call throwing.
     */
    fun mapAssignment(remote: Assignment): Single<Question2> {
        return Single.defer {
            val question = remote.question
            val type = question?.questionType
            if (question != null && type != null) {
                when (type.toKind()) {
                    QuestionType2.CLASSIC -> {
                        mapClassicType(type).flatMap {
                            mapClassicAssignment(it, remote)
                        }
                    }
                    QuestionType2.WORD -> {
                        mapWordType(type).flatMap {
                            mapWordAssignment(it, remote)
                        }
                    }
                }
            } else throw IllegalArgumentException("Remote question type is null")
        }
    }

    private fun mapClassicAssignment(
            subType: ClassicSubType,
            assignment: Assignment
    ): Single<ClassicQuestion> {
        return Single.defer {
            // The question is read again because only the Assignment is passed in; a null one
            // errors the Single.
            val question = assignment.question ?: throw IllegalArgumentException("Question is null")
            // Zip waits for all three Singles and hands them to TripleListCombiner; applied
            // lifelines are mapped from an empty list, not from the remote question. The id is
            // shifted to zero-based, so id 1 becomes 0, and the applied list is copied into a
            // MutableList.
            Single.zip(
                    lifelineMapper.mapLifelines(question.lifelines),
                    lifelineMapper.mapLifelineResults(emptyList()),
                    mapAnswers(question.answers),
                    TripleListCombiner
            ).map { (availableLifelines, appliedLifelines, answers) ->
                ClassicQuestion(
                        assignment.id,
                        question.id.toInt() - 1,
                        question.title.trim(),
                        question.potentialPoints,
                        availableLifelines,
                        appliedLifelines.toMutableList(),
                        subType,
                        answers
                )
            }
        }
    }

    /**
     * Same shape as mapClassicAssignment, except that the third zipped value is one letter bank
     * instead of a list of answers.
     */
    private fun mapWordAssignment(subType: WordSubType, assignment: Assignment): Single<WordQuestion> {
        return Single.defer {
            val question = assignment.question ?: throw IllegalArgumentException("Question is null")

            // WordTripleCombiner keeps the order used by the destructuring below; the id again
            // becomes zero-based and the title is trimmed.
            Single.zip(
                    lifelineMapper.mapLifelines(question.lifelines),
                    lifelineMapper.mapLifelineResults(emptyList()),
                    mapLetterBank(question),
                    WordTripleCombiner
            ).map { (availableLifelines, appliedLifelines, letterBank) ->
                WordQuestion(
                        assignment.id,
                        question.id.toInt() - 1,
                        question.title.trim(),
                        question.potentialPoints,
                        availableLifelines,
                        appliedLifelines.toMutableList(),
                        subType,
                        letterBank
                )
            }
        }
    }

    /**
     * Zipping against range(0, size) gives answers [A, B, C] the positions 0, 1 and 2, and an
     * empty list yields an empty result. Each mapAnswer Single completes synchronously, so toList
     * keeps source order.
     */
    private fun mapAnswers(answers: List<Answer>): Single<List<ClassicQuestionAnswer>> {
        return Observable.fromIterable(answers)
                .zipWith(Observable.range(0, answers.size), IndexedAnswerPairer)
                .flatMapSingle { (position, answer) ->
                    mapAnswer(position, answer)
                }
                .toList()
    }

    /**
     * The position is the answer's display order, kept apart from the backend id.
     */
    private fun mapAnswer(position: Int, answer: Answer): Single<ClassicQuestionAnswer> {
        return Single.fromCallable {
            ClassicQuestionAnswer(
                    answer.id,
                    position,
                    answer.title,
            )
        }
    }

    /**
     * Builds the puzzle data from the question's scrambleText and letterBank as given.
     */
    private fun mapLetterBank(question: Question): Single<WordQuestionAnswer> {
        return Single.fromCallable {
            WordQuestionAnswer(
                    question.scrambleText,
                    question.letterBank
            )
        }
    }

    /**
     * Uses the same kind grouping as mapAssignment, but results need no subtype, so the builder is
     * called directly; a null question or type errors the Single.
     */
    fun mapResult(remote: QuestionResult): Single<QuestionResult2> {
        return Single.defer {
            val question = remote.question
            val type = question?.questionType
            if (question != null && type != null) {
                when (type.toKind()) {
                    QuestionType2.CLASSIC -> mapClassicResult(remote)
                    QuestionType2.WORD -> mapWordResult(remote)
                }
            } else throw IllegalArgumentException("Remote question type is null")
        }
    }

    /**
     * Answer ids become hash sets, so duplicates collapse and order is lost; a null list becomes
     * an empty set.
     */
    private fun mapClassicResult(result: QuestionResult): Single<ClassicQuestionResult> {
        return mapReward(result.reward).map { localReward ->
            ClassicQuestionResult(
                    result.isAccepted,
                    localReward,
                    result.correctAnswers?.toHashSet() ?: hashSetOf(),
                    result.userAnswers?.toHashSet() ?: hashSetOf()
            )
        }
    }

    /**
     * Answer lists are decoded from char codes into strings; a null list gives an empty string.
     */
    private fun mapWordResult(result: QuestionResult): Single<WordQuestionResult> {
        return mapReward(result.reward).map { localReward ->
            WordQuestionResult(
                    result.isAccepted,
                    localReward,
                    joinLetters(result.correctAnswers),
                    joinLetters(result.userAnswers)
            )
        }
    }

    /**
     * A missing reward or missing field counts as zero coins and zero points.
     */
    private fun mapReward(reward: Reward?): Single<QuestionResultReward> {
        return Single.fromCallable {
            QuestionResultReward(
                    reward?.coins ?: 0,
                    reward?.points ?: 0,
            )
        }
    }

    /**
     * Only the three classic types are accepted, with MULTIPLE_SELECTION mapped to
     * MULTIPLE_SELECT; any other type throws inside fromCallable and errors the Single.
     */
    private fun mapClassicType(type: QuestionType): Single<ClassicSubType> {
        return Single.fromCallable {
            when (type) {
                QuestionType.MULTIPLE_CHOICE -> ClassicSubType.MULTIPLE_CHOICE
                QuestionType.MULTIPLE_SELECTION -> ClassicSubType.MULTIPLE_SELECT
                QuestionType.TRUE_FALSE -> ClassicSubType.TRUE_FALSE
                else -> throw IllegalArgumentException("Unknown classic question type: $type")
            }
        }
    }

    /**
     * Only SCRAMBLE and FILL_THE_BLANK are accepted; any other type errors the Single.
     */
    private fun mapWordType(type: QuestionType): Single<WordSubType> {
        return Single.fromCallable {
            when (type) {
                QuestionType.SCRAMBLE -> WordSubType.SCRAMBLE
                QuestionType.FILL_THE_BLANK -> WordSubType.FILL_THE_BLANK
                else -> throw IllegalArgumentException("Unknown word question type: $type")
            }
        }
    }

    /**
     * The cast follows questionType, so an answer whose runtime class does not match its kind
     * throws ClassCastException inside defer and errors the Single. The id list is then wrapped by
     * AnswersBodyMapper.
     */
    fun mapAnswerIds(local: QuestionUserAnswer): Single<AnswersBody> {
        return Single.defer {
            when (local.questionType) {
                QuestionType2.CLASSIC -> {
                    mapClassicAnswerIds(local as ClassicQuestionUserAnswer)
                }
                QuestionType2.WORD -> {
                    mapWordAnswerIds(local as WordQuestionUserAnswer)
                }
            }
        }.map(AnswersBodyMapper)
    }

    private fun mapClassicAnswerIds(answer: ClassicQuestionUserAnswer): Single<List<Long>> {
        return Single.fromCallable { answer.selectedAnswersIds }
    }

    // Each character of the word is sent as its char code
    private fun mapWordAnswerIds(answer: WordQuestionUserAnswer): Single<List<Long>> {
        // For example "Hi" is sent as [72, 105]; joinLetters reverses this.
        return Single.fromCallable { answer.resultWord.map { it.code.toLong() } }
    }

    /**
     * Results are numbered from 1 in list order and none is marked bonus, so three results get 1,
     * 2 and 3.
     */
    fun mapResults(items: List<QuestionResult>): Single<List<QuestionDetails>> {
        return Single.fromCallable {
            items.mapIndexed { i, result ->
                mapResultItem(result, i + 1, false)
            }
        }
    }

    /**
     * Regular questions are numbered from 1 and come first; bonus questions all get 0 and the
     * bonus flag. Two regular and one bonus give 1, 2 and 0.
     */
    fun mapLevelDetails(details: LevelResultDetails): Single<List<QuestionDetails>> {
        return Single.fromCallable {
            val questions = details.questionsResults.mapIndexed { i, result ->
                mapResultItem(result, i + 1, false)
            }
            val bonus = details.bonusQuestionsResults.map { result ->
                mapResultItem(result, 0, true)
            }
            questions + bonus
        }
    }

    /**
     * Runs synchronously inside the caller's fromCallable, so exceptions surface as that Single's
     * error. Classic answers become titles looked up by id; word answers become one-element lists
     * holding the decoded word.
     */
    private fun mapResultItem(
            result: QuestionResult,
            i: Int,
            isBonus: Boolean
    ): QuestionDetails {
        val question = result.question
        val type = question.questionType
        val (userAnswers, correctAnswers) = when (type.toKind()) {
            QuestionType2.CLASSIC -> {
                selectAnswerTitles(result.userAnswers, question.answers) to
                        selectAnswerTitles(result.correctAnswers, question.answers)
            }
            QuestionType2.WORD -> {
                listOf(joinLetters(result.userAnswers)) to listOf(joinLetters(result.correctAnswers))
            }
        }
        // Title, scripture and passage are trimmed, and the skipped flag is true only for status
        // SKIPPED.
        return QuestionDetails(
                i,
                result.isAccepted,
                question.title.trim(),
                userAnswers,
                correctAnswers,
                question.scripture.trim(),
                question.passage.trim(),
                isBonus,
                result.status == GameHistoryStatus.SKIPPED,
        )
    }

    /**
     * Titles follow the order of ids; unknown ids are dropped, repeated ids repeat titles and null
     * lists count as empty. Ids [3, 1] with answers 1 "A" and 3 "C" give ["C", "A"].
     */
    private fun selectAnswerTitles(ids: List<Long>?, answers: List<Answer>?): List<String> {
        return ids.orEmpty().flatMap { id ->
            answers.orEmpty().filter { answer ->
                answer.id == id
            }.map { answer ->
                answer.title
            }
        }
    }

    // Word answers arrive as a list of char codes
    private fun joinLetters(list: List<Long>?): String {
        // Each Long is narrowed to Int, then to Char, keeping only the low 16 bits; [72, 105]
        // becomes "Hi" and null becomes "".
        return list.orEmpty().map { id -> id.toInt().toChar() }.joinToString("")
    }

    /**
     * The when has no else branch, so every QuestionType value must be listed here for the code to
     * compile.
     */
    private fun QuestionType.toKind(): QuestionType2 {
        return when (this) {
            QuestionType.MULTIPLE_CHOICE,
            QuestionType.MULTIPLE_SELECTION,
            QuestionType.TRUE_FALSE -> QuestionType2.CLASSIC

            QuestionType.SCRAMBLE,
            QuestionType.FILL_THE_BLANK -> QuestionType2.WORD
        }
    }
}
