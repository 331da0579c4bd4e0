// Adapter for a merged static holder that R8 put under com.google.firebase.a_2: its called members
// are Kotlin stdlib helpers. x(a, b) = CoroutineContext.plus, p(e) = listOf(e),
// A(result) = ResultKt.throwOnFailure.
package com.google.firebase;

import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;

public class a_2 {
    public a_2() {
    }

    public static CoroutineContext x(CoroutineContext a, CoroutineContext b) {
        return a.plus(b);
    }

    public static <T> List<T> p(T element) {
        return CollectionsKt.listOf(element);
    }

    public static void A(Object result) {
        ResultKt.throwOnFailure(result);
    }

    // Added by helper "kotlin".

    /** CollectionsKt.throwIndexOverflow(). */
    public static void z() {
        CollectionsKt.throwIndexOverflow();
    }

    /** listOf(vararg elements). */
    public static <T> List<T> q(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** arrayListOf(vararg elements). */
    public static <T> java.util.ArrayList<T> s(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** ResultKt.createFailure(exception): the value a continuation is resumed with on failure. */
    public static Object i(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Hilt: Contexts.getApplication(context). */
    public static android.app.Application k(android.content.Context context) {
        return dagger.hilt.android.internal.Contexts.getApplication(context);
    }

    /** Hilt: Preconditions.checkState(expression, message). */
    public static void f(boolean expression, String message) {
        dagger.hilt.internal.Preconditions.checkState(expression, message);
    }
}
