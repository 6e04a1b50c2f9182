/*
 * Wraps LifelineMapper.mapUserLifeline as a one-argument function reference so
 * BackendMapper.mapLifelinesToMap can apply it to each lifeline through FunctionAdapter. The
 * untyped invoke casts its argument and calls the typed one, which forwards to the bound
 * LifelineMapper.
 */
package com.ellenix.biblemania.backend.mapper;

import com.ellenix.biblemania.backend.lifeline.LifelineMapper;
import com.ellenix.biblemania.backend.model.UserLifeline;
import com.ellenix.biblemania.domain.game.lifeline.UserLifelineInfo;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

// Function reference to LifelineMapper.mapUserLifeline.
final class LifelineMapFunction extends FunctionReference implements Function1 {
    LifelineMapFunction(LifelineMapper lifelineMapper) {
        // Arity 1, with the given LifelineMapper stored as the receiver.
        super(1, lifelineMapper);
    }

    @Override
    public final String getName() {
        // This name, the owner and the signature are reflection metadata only; neither invoke
        // method reads them.
        return "mapUserLifeline";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(LifelineMapper.class);
    }

    @Override
    public final String getSignature() {
        return "mapUserLifeline(Lcom/ellenix/biblemania/backend/model/UserLifeline;)Lio/reactivex/Single;";
    }

    @Override
    public Object invoke(Object p1) {
        // A non-UserLifeline argument fails here with ClassCastException.
        return invoke((UserLifeline) p1);
    }
    public final Single<UserLifelineInfo> invoke(UserLifeline p1) {
        // receiver is the LifelineMapper passed to the constructor.
        return ((LifelineMapper) receiver).mapUserLifeline(p1);
    }
}
