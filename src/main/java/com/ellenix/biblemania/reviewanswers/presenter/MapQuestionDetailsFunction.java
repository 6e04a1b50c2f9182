/*
 * A Kotlin callable reference bound to one ReviewAnswersMapper that turns a list of
 * QuestionDetails into QuestionDetailsItem rows by delegating to mapAll. The presenter wraps it in
 * FunctionMapper so it can serve as the map step of its Rx chain. getName, getOwner and
 * getSignature only report reflection metadata and take no part in the mapping.
 */
package com.ellenix.biblemania.reviewanswers.presenter;

import com.ellenix.biblemania.domain.game.question.QuestionDetails;
import com.ellenix.biblemania.ui.question.QuestionDetailsItem;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class MapQuestionDetailsFunction extends FunctionReference implements Function1 {
    MapQuestionDetailsFunction(ReviewAnswersMapper reviewAnswersMapper) {
        // The arity is one, and the mapper becomes the receiver that invoke casts back and calls.
        super(1, reviewAnswersMapper);
    }

    @Override
    public Object invoke(Object o) {
        // This generic entry point casts its argument to List without checking, so a non-list
        // argument throws ClassCastException.
        return invoke((List) o);
    }

    public final List<QuestionDetailsItem> invoke(List<QuestionDetails> list) {
        // A null list throws here, before the mapper is reached.
        Intrinsics.checkParameterIsNotNull(list, "p1");
        return ((ReviewAnswersMapper) this.receiver).mapAll(list);
    }

    @Override
    public final String getName() {
        return "mapQuestionDetailsList";
    }

    @Override // kotlin.jvm.internal.CallableReference
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ReviewAnswersMapper.class);
    }

    @Override // kotlin.jvm.internal.CallableReference
    public final String getSignature() {
        return "mapQuestionDetailsList(Ljava/util/List;)Ljava/util/List;";
    }
}
