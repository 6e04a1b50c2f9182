/*
 * Lets LevelRepositoryImpl pass one LevelMapper's mapLevelList as a function value. The mapper is
 * stored as the bound receiver, and each invocation calls mapLevelList on it with the list it
 * receives.
 */
package com.ellenix.biblemania.backend.level;

import com.ellenix.biblemania.backend.model.ShortLevel;
import com.ellenix.biblemania.domain.quiz.level.QuizQuestLevelInfo;

import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

// Bound reference to LevelMapper::mapLevelList
final class LevelListMappingFunction extends FunctionReference implements Function1 {
	@Override
	public Object invoke(Object p1) {
	    // Untyped entry point from Function1; it casts to a list of ShortLevel and calls the typed
	    // overload.
	    return invoke((List<? extends ShortLevel>) p1);
	}
	public final Single<List<QuizQuestLevelInfo>> invoke(List<? extends ShortLevel> p1) {
		// A null list is rejected with an exception before any mapping starts.
		Intrinsics.checkParameterIsNotNull(p1, "p1");
		return ((LevelMapper) this.receiver).mapLevelList(p1);
	}

	/**
	 * The name, owner and signature describe the referenced method to Kotlin reflection.
	 */
	public final String getName() {
		return "mapLevelList";
	}

	public final KDeclarationContainer getOwner() {
		return Reflection.getOrCreateKotlinClass(LevelMapper.class);
	}

	public final String getSignature() {
		return "mapLevelList(Ljava/util/List;)Lio/reactivex/Single;";
	}

	LevelListMappingFunction(LevelMapper mapper) {
		// Arity 1, with the given mapper as the receiver used by invoke.
		super(1, mapper);
	}
}
