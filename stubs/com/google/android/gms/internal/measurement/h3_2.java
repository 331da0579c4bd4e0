// Adapter for a merged static holder that R8 put under com.google.android.gms.internal.measurement.h3_2:
// its called members hand on to kotlinx.coroutines and Koin. a() = SupervisorJob(),
// z(scope, context, start, block, mask) = scope.launch(context, start, block) with Kotlin's default
// arguments (mask bit 1: context defaulted, bit 2: start defaulted).
package com.google.android.gms.internal.measurement;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class h3_2 {
    private h3_2() {
    }

    public static CompletableJob a() {
        return SupervisorKt.SupervisorJob(null);
    }

    public static Job z(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart coroutineStart = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, ctx, coroutineStart, block);
    }

    // Added by helper "kotlin". b() = SupervisorJob() as well: lifecycleScope (view/compat/CompatUtils,
    // a copy of the library) builds on b(), and the library uses SupervisorJob there.
    public static CompletableJob b() {
        return SupervisorKt.SupervisorJob(null);
    }

    /** scope.async(context, start, block) with Kotlin's default arguments (mask as in z). */
    public static kotlinx.coroutines.Deferred d(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.async(scope, ctx, CoroutineStart.DEFAULT, block);
    }

    /** withContext(context, block). */
    public static Object J(CoroutineContext context, Function2 block, kotlin.coroutines.Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** Koin: Scope.androidApplication(). */
    public static android.app.Application c(org.koin.core.scope.Scope scope) {
        return org.koin.android.ext.koin.ModuleExtKt.androidApplication(scope);
    }

    /** Koin: ComponentCallbacks.getKoinScope(), whose a(qualifier, class, parameters) is Scope.get. */
    public static KoinScope q(android.content.ComponentCallbacks callbacks) {
        return new KoinScope(org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(callbacks));
    }

    /** The Koin scope that q() gives, with get() under the name the callers use. */
    public static final class KoinScope {
        public final org.koin.core.scope.Scope scope;

        public KoinScope(org.koin.core.scope.Scope scope) {
            this.scope = scope;
        }

        /** Scope.get(clazz, qualifier, parameters). */
        public Object a(org.koin.core.qualifier.Qualifier qualifier, kotlin.reflect.KClass clazz, kotlin.jvm.functions.Function0 parameters) {
            return scope.get(clazz, qualifier, parameters);
        }
    }

    /** Reflection.getOrCreateKotlinClass(javaClass) (see fc.r). */
    public static kotlin.jvm.internal.ClassReference r(Class<?> javaClass) {
        return fc.r.a(javaClass);
    }

    /** Koin: the scope id of an object (getScopeId). */
    public static String s(Object source) {
        return org.koin.core.component.KoinScopeComponentKt.getScopeId(source);
    }

    /** Koin: the scope name of an object (getScopeName). */
    public static org.koin.core.qualifier.TypeQualifier t(Object source) {
        return org.koin.core.component.KoinScopeComponentKt.getScopeName(source);
    }

    /** Koin: ComponentActivity.createScope(source). */
    public static org.koin.core.scope.Scope j(androidx.activity.ComponentActivity activity, Object source) {
        return org.koin.androidx.scope.ComponentActivityExtKt.createScope(activity, source);
    }

    /** kotlinx internal NO_THREAD_ELEMENTS, compared with what H gives. */
    public static final Object e = kotlinx.coroutines.internal.ThreadContextKt.NO_THREAD_ELEMENTS;

    /** kotlinx internal threadContextElements(context). */
    public static Object F(CoroutineContext context) {
        return kotlinx.coroutines.internal.ThreadContextKt.threadContextElements(context);
    }

    /** kotlinx internal updateThreadContext(context, countOrElement). */
    public static Object H(CoroutineContext context, Object countOrElement) {
        return kotlinx.coroutines.internal.ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    /** kotlinx internal restoreThreadContext(context, oldState). */
    public static void B(CoroutineContext context, Object oldState) {
        kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(context, oldState);
    }

    /** kotlinx internal updateUndispatchedCompletion(continuation, context, oldValue). */
    public static kotlinx.coroutines.UndispatchedCoroutine I(kotlin.coroutines.Continuation continuation, CoroutineContext context, Object oldValue) {
        return kotlinx.coroutines.CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldValue);
    }

    /** kotlinx internal withContextUndispatched(newContext, value, countOrElement, block). */
    public static Object K(CoroutineContext newContext, Object value, Object countOrElement, Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.flow.internal.ChannelFlowKt.withContextUndispatched(newContext, value, countOrElement, block, continuation);
    }
}
