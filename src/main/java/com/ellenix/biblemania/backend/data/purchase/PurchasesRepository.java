/*
 * Implements GameRepository on top of the purchases and subscriptions APIs, turning each backend
 * call into an RxJava Completable or Single. Daily reward reads flow from PurchasesApi through
 * PurchasesMapper and then PurchasesErrorMapper. Subscribing converts SubscriptionInfo with
 * PurchasesMapper, calls SubscriptionsApi and maps its errors with PurchasesErrorMapper. The
 * nested function-reference classes bind a mapper method to its mapper object, and FunctionAdapter
 * wraps them as RxJava functions. No chain runs until a caller subscribes, and the class holds no
 * mutable state.
 */
package com.ellenix.biblemania.backend.data.purchase;

import com.ellenix.biblemania.backend.api.PurchasesApi;
import com.ellenix.biblemania.backend.api.SubscriptionsApi;
import com.ellenix.biblemania.backend.model.AndroidSubscription;
import com.ellenix.biblemania.backend.model.DailyReward;
import com.ellenix.biblemania.domain.game.purchase.DailyPurchaseReward;
import com.ellenix.biblemania.domain.game.purchase.PurchaseInfo;
import com.ellenix.biblemania.domain.game.purchase.SubscriptionInfo;
import com.ellenix.biblemania.domain.games.GameRepository;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class PurchasesRepository implements GameRepository {

    /**
     * All four collaborators are set once in the constructor and shared by every stream this
     * repository builds.
     */
    private final PurchasesApi purchasesApi;
    private final SubscriptionsApi subscriptionsApi;
    private final PurchasesMapper purchasesMapper;
    private final PurchasesErrorMapper purchasesErrorMapper;

    public PurchasesRepository(PurchasesApi purchasesApi,
                               SubscriptionsApi subscriptionsApi,
                               PurchasesMapper purchasesMapper,
                               PurchasesErrorMapper purchasesErrorMapper) {
        Intrinsics.checkParameterIsNotNull(purchasesApi, "purchasesApi");
        Intrinsics.checkParameterIsNotNull(subscriptionsApi, "subscriptionsApi");
        Intrinsics.checkParameterIsNotNull(purchasesMapper, "purchasesMapper");
        Intrinsics.checkParameterIsNotNull(purchasesErrorMapper, "purchasesErrorMapper");

        this.purchasesApi = purchasesApi;
        this.subscriptionsApi = subscriptionsApi;
        this.purchasesMapper = purchasesMapper;
        this.purchasesErrorMapper = purchasesErrorMapper;
    }

    @Override
    public Completable submitAnswer(PurchaseInfo purchaseInfo) {
        Intrinsics.checkParameterIsNotNull(purchaseInfo, "purchaseInfo");

        // Sends the five purchase fields in the order the API takes them and discards emitted
        // items, so the Completable reports only success or failure; no error mapping is applied
        // here.
        Completable completable = purchasesApi.makePurchase(
                purchaseInfo.getPackageName(),
                purchaseInfo.getProductId(),
                purchaseInfo.getToken(),
                purchaseInfo.getPurchaseType(),
                purchaseInfo.getOrderId()
        ).ignoreElements();
        Intrinsics.checkExpressionValueIsNotNull(completable, "purchasesApi.makeTheAndr…        .ignoreElements()");
        return completable;
    }

    @Override
    public Single<DailyPurchaseReward> observeGame() {
        // firstOrError keeps only the first emitted DailyReward and fails with
        // NoSuchElementException if the source completes empty.
        Single<DailyReward> dailyReward = purchasesApi.getDailyReward().firstOrError();
        DailyRewardMapping rewardMapping = new DailyRewardMapping(purchasesMapper);
        // flatMap is used instead of map because the mapper itself returns a Single, which is
        // already an error for a reward with no type.
        Single<DailyPurchaseReward> mapped = dailyReward.flatMap(new FunctionAdapter(rewardMapping));
        DailyRewardErrorMapping errorMapping = new DailyRewardErrorMapping(purchasesErrorMapper);
        // Error mapping comes after flatMap, so it sees both API failures and mapping failures. A
        // 422 BackendApiError becomes FreeCoinsNotAvailableError, and a FreeCoinsNotAvailableError
        // from the mapper passes through unchanged.
        Single<DailyPurchaseReward> result = mapped.onErrorResumeNext(new FunctionAdapter(errorMapping));
        Intrinsics.checkExpressionValueIsNotNull(result, "purchasesApi.dailyReward…DailyPurchaseRewardError)");
        return result;
    }

    @Override
    public Completable startGame(SubscriptionInfo subscriptionInfo) {
        Intrinsics.checkParameterIsNotNull(subscriptionInfo, "subscriptionInfo");

        // On subscription the AndroidSubscription is built first, and only then is
        // subscribeAndroid called with it.
        Completable completable = purchasesMapper.toAndroidSubscription(subscriptionInfo)
                .flatMapCompletable(new Function<AndroidSubscription, CompletableSource>() {
                    @Override
                    public final Completable apply(AndroidSubscription it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        // Items emitted by subscribeAndroid are dropped; only completion or
                        // failure is passed on.
                        Completable subscribeCompletable = getSubscriptionsApi(PurchasesRepository.this)
                                .subscribeAndroid(it).ignoreElements();
                        SubscribeErrorMapping errorMapping = new SubscribeErrorMapping(
                                getPurchasesErrorMapper(PurchasesRepository.this)
                        );
                        // Error mapping wraps only the subscribe call, so a 422 there becomes
                        // ThisSubscriptionAlreadyAppliedError, while a failure in building the
                        // AndroidSubscription reaches the caller unmapped.
                        return subscribeCompletable.onErrorResumeNext(new FunctionAdapter(
                                errorMapping
                        ));
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(completable, "purchasesMapper.mapSubsc…rError)\n                }");
        return completable;
    }

    @Override
    public Completable resetGame() {
        // Asks the API to grab the daily reward and, as in submitAnswer, keeps only completion or
        // failure with no error mapping.
        Completable completable = purchasesApi.grabDailyReward().ignoreElements();
        Intrinsics.checkExpressionValueIsNotNull(completable, "purchasesApi.grabDailyReward().ignoreElements()");
        return completable;
    }

    /**
     * Static accessor that lets the anonymous function in startGame read this private field.
     */
    public static final PurchasesErrorMapper getPurchasesErrorMapper(PurchasesRepository receiver$0) {
        return receiver$0.purchasesErrorMapper;
    }

    /**
     * Static accessor used by startGame's anonymous function to reach the subscription API.
     */
    public static final SubscriptionsApi getSubscriptionsApi(PurchasesRepository receiver$0) {
        return receiver$0.subscriptionsApi;
    }

    /**
     * Function reference to {@link PurchasesMapper#mapDailyPurchaseReward(DailyReward)}.
     */
    static final class DailyRewardMapping extends FunctionReference implements Function1 {

        /**
         * Arity 1 with the mapper as the bound receiver; invoke later calls the method on that
         * receiver.
         */
        DailyRewardMapping(PurchasesMapper purchasesMapper) {
            super(1, purchasesMapper);
        }

        public final Single<DailyPurchaseReward> invoke(DailyReward p1) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            // receiver is the object passed to super, cast back to the mapper type.
            return ((PurchasesMapper) receiver).mapDailyPurchaseReward(p1);
        }

        @Override
        public Object invoke(Object p1) {
            // Untyped entry point used by FunctionAdapter; an argument that is not a DailyReward
            // fails with ClassCastException.
            return invoke((DailyReward) p1);
        }

        /**
         * getName, getOwner and getSignature describe the referenced method for Kotlin reflection
         * and must match mapDailyPurchaseReward's real name and JVM descriptor.
         */
        @Override
        public final String getName() {
            return "mapDailyPurchaseReward";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(PurchasesMapper.class);
        }

        @Override
        public final String getSignature() {
            return "mapDailyPurchaseReward(Lcom/ellenix/biblemania/backend/model/DailyReward;)Lio/reactivex/Single;";
        }
    }

    /**
     * Function reference to {@link PurchasesErrorMapper#mapDailyPurchaseRewardError(Throwable)}.
     */
    static final class DailyRewardErrorMapping extends FunctionReference implements Function1 {

        /**
         * Bound to the error mapper so that onErrorResumeNext can feed each failure of the daily
         * reward chain into it.
         */
        DailyRewardErrorMapping(PurchasesErrorMapper purchasesErrorMapper) {
            super(1, purchasesErrorMapper);
        }

        public final Single<DailyPurchaseReward> invoke(Throwable p1) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            return ((PurchasesErrorMapper) receiver).mapDailyPurchaseRewardError(p1);
        }

        @Override
        public Object invoke(Object p1) {
            // onErrorResumeNext only ever supplies a Throwable, so this cast cannot fail here.
            return invoke((Throwable) p1);
        }

        /**
         * The reflection metadata here names mapDailyPurchaseRewardError and its
         * Throwable-to-Single descriptor.
         */
        @Override
        public final String getName() {
            return "mapDailyPurchaseRewardError";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(PurchasesErrorMapper.class);
        }

        @Override
        public final String getSignature() {
            return "mapDailyPurchaseRewardError(Ljava/lang/Throwable;)Lio/reactivex/Single;";
        }
    }

    /**
     * Function reference to {@link PurchasesErrorMapper#mapSubscribeUserError(Throwable)}.
     */
    static final class SubscribeErrorMapping extends FunctionReference implements Function1 {

        /**
         * Uses the same binding pattern; startGame uses it for subscribe failures.
         */
        SubscribeErrorMapping(PurchasesErrorMapper purchasesErrorMapper) {
            super(1, purchasesErrorMapper);
        }

        public final Completable invoke(Throwable p1) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            // The result is always a failed Completable, because the error mapper only ever builds
            // Completable.error.
            return ((PurchasesErrorMapper) receiver).mapSubscribeUserError(p1);
        }

        @Override
        public Object invoke(Object p1) {
            return invoke((Throwable) p1);
        }

        @Override
        public final String getName() {
            return "mapSubscribeUserError";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(PurchasesErrorMapper.class);
        }

        /**
         * This descriptor returns Completable, unlike the two Single-returning references above.
         */
        @Override
        public final String getSignature() {
            return "mapSubscribeUserError(Ljava/lang/Throwable;)Lio/reactivex/Completable;";
        }
    }
}
