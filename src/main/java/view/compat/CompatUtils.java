/*
 * Static helpers used across the app, each largely independent of the others. They cover system
 * bar flags, editor surrounding text, color state lists, little-endian byte I/O, zlib compression
 * and inflation, permission plus app-op checks, reading XML attributes, a per-lifecycle coroutine
 * scope and resuming coroutine continuations. The only mutable shared state is the instant-app
 * cache, which is guarded by the synchronized isInstantApp. Some helpers build on others:
 * readLittleEndianLong reads through readFully, the write and read helpers for unsigned shorts
 * wrap the little-endian ones, and the attribute getters check hasAttribute first.
 */
package view.compat;

import appops.Api23Impl;
import appops.Api29Impl;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.Log;
import android.util.StateSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.e2_2;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.g0_2;
import androidx.lifecycle.x1_2;

import colors.ComplexColorCompat;

import app.coroutine.context.Continuation;
import app.coroutine.context.CoroutineContext;

import app.support.AppHelper;

import com.google.android.gms.internal.ads.ej0;
import com.google.android.gms.internal.measurement.h3_2;

import coroutine.CompletableJob;
import coroutine.CompletedExceptionally;
import coroutine.CompletedWithCancellation;
import coroutine.CoroutineDispatcher;
import coroutine.Dispatchers;
import coroutine.EventLoop;
import coroutine.Job;
import coroutine.JobSupport;
import coroutine.ThreadLocalEventLoop;
import coroutine.UndispatchedCoroutine;

import dispatch.DispatchedContinuation;
import dispatch.MainDispatcherLoader;

import functions.DoneCallback;
import functions.Function1;

import graphics.ColorUtils;

import runtime.ClassReference;
import runtime.Intrinsics;

import shared.Holder;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

import windows.Api30Impl;

import symbols.Symbol;

import org.xmlpull.v1.XmlPullParser;

import mainthread.Dispatcher;

import primitives.LazyPreferenceHolder;

import results.Result;

import scheduling.DefaultScheduler;

public abstract class CompatUtils {
    /**
     * Together with instantAppCache, remembers the last isInstantApp answer. The cached answer
     * counts only for this exact application context instance.
     */
    public static Context appContext;
    public static Boolean instantAppCache;
    /**
     * These four state sets are the lookup and result keys that withAlphaStates uses.
     */
    public static final int[] STATE_PRESSED_SET = {android.R.attr.state_pressed};
    public static final int[] STATE_FOCUSED_SET = {android.R.attr.state_focused};
    public static final int[] STATE_SELECTED_PRESSED_SET = {android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] STATE_SELECTED_SET = {android.R.attr.state_selected};
    public static final Holder defaultHolder = new Holder(1);
    public static final Symbol UNDEFINED_STATE = new Symbol("UNDEFINED", 5);
    public static final Symbol REUSABLE_CLAIMED_STATE = new Symbol("REUSABLE_CLAIMED", 5);


    /**
     * A null list becomes a single-color list of color 0, so callers always get a usable
     * ColorStateList.
     */
    public static ColorStateList nonNullColorList(ColorStateList list) {
        if (list != null) {
            return list;
        }
        return ColorStateList.valueOf(0);
    }


    public static void setLightSystemBars(Window window, boolean lightBackground) {
        if (Build.VERSION.SDK_INT >= 30) {
            Api30Impl.a(window, lightBackground);
        } else {
            View decorView = window.getDecorView();
            int flags = decorView.getSystemUiVisibility();
            // 0x700: the three SYSTEM_UI_FLAG_LAYOUT_* flags
            if (lightBackground) {
                // -1793 is the bitwise complement of 1792. A light background clears just those
                // three bits, a dark one sets them, and all other visibility flags are kept.
                flags &= -1793;
            } else {
                flags |= 1792;
            }
            decorView.setSystemUiVisibility(flags);
        }
    }

    /**
     * Creates the extras bundle on first use. The text is copied into a SpannableStringBuilder, so
     * later changes to the caller's text do not affect the stored value; null text is stored as
     * null.
     */
    public static void setEditorSurroundingText(EditorInfo info, CharSequence text, int selectionHead, int selectionEnd) {
        if (info.extras == null) {
            info.extras = new Bundle();
        }
        SpannableStringBuilder cs = text != null ? new SpannableStringBuilder(text) : null;
        info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", cs);
        info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead);
        info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
    }

    /**
     * True only if the set holds state_enabled and at least one of focused, pressed or hovered.
     * For example, {enabled, pressed} gives true, while {pressed} alone gives false.
     */
    public static boolean isEnabledAndInteractive(int[] states) {
        boolean hasEnabled = false;
        boolean hasInteractionState = false;
        for (int state : states) {
            if (state == android.R.attr.state_enabled) {
                hasEnabled = true;
            } else if (state == android.R.attr.state_focused || state == android.R.attr.state_pressed || state == android.R.attr.state_hovered) {
                hasInteractionState = true;
            }
        }
        return hasEnabled && hasInteractionState;
    }

    /**
     * Writes the lowest byteCount bytes, least significant first, and drops any higher bytes. For
     * example, value 0x1234 with byteCount 2 writes 0x34 then 0x12.
     */
    public static void writeLittleEndian(ByteArrayOutputStream out, long value, int byteCount) throws IOException {
        byte[] buffer = new byte[byteCount];
        for (int i = 0; i < byteCount; ++i) {
            buffer[i] = (byte) ((value >> (i * 8)) & 0xFF);
        }
        out.write(buffer);
    }

    /**
     * Keeps only the low 16 bits, so 0x12345 writes 0x45, 0x23.
     */
    public static void writeUnsignedShort(ByteArrayOutputStream out, int value) throws IOException {
        writeLittleEndian(out, value, 2);
    }

    /**
     * Maps 0..6 to the next value 1..7, and maps every other code, including 7 and negatives, to
     * 0.
     */
    public static int shiftStateCode(int code) {
        switch (code) {
            case 0: return 1;
            case 1: return 2;
            case 2: return 3;
            case 3: return 4;
            case 4: return 5;
            case 5: return 6;
            case 6: return 7;
            default: return 0;
        }
    }


    /**
     * Casts the holder's value, so a value of any other type throws ClassCastException.
     */
    public static final e2_2 unwrapLazy(LazyPreferenceHolder lazy) {
        return (e2_2) lazy.getValue();
    }

    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkNotNull(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Returns 0 when allowed, -1 when the plain permission is denied or the uid has no package,
     * and -2 when the app op blocks it. If Api23Impl.d gives no op, the permission check alone
     * decides. When the package resolves to this process's own package on SDK 29+, the op is first
     * checked for Binder.getCallingUid(). Only if that yields 0 is it checked again for this
     * process's uid. Any nonzero op mode ends in -2.
     */
    public static int checkPermissionWithAppOps(Context context, String permission) {
        int pid = Process.myPid();
        int uid = Process.myUid();
        String packageName = context.getPackageName();
        int permissionResult = context.checkPermission(permission, pid, uid);
        if (permissionResult == -1) {
            return -1;
        }
        String op = Api23Impl.d(permission);
        if (op == null) {
            return 0;
        }
        if (packageName == null) {
            // If the context reports no package name, the first package sharing this uid stands
            // in; a uid with no packages is treated as denied.
            String[] packages = context.getPackageManager().getPackagesForUid(uid);
            if (packages == null || packages.length <= 0) {
                return -1;
            }
            packageName = packages[0];
        }
        boolean ownPackage = Process.myUid() == uid && Objects.equals(context.getPackageName(), packageName);
        int opMode;
        if (ownPackage) {
            if (Build.VERSION.SDK_INT >= 29) {
                AppOpsManager appOpsManager = Api29Impl.c(context);
                opMode = Api29Impl.a(appOpsManager, op, Binder.getCallingUid(), packageName);
                if (opMode == 0) {
                    opMode = Api29Impl.a(appOpsManager, op, uid, Api29Impl.b(context));
                }
            } else {
                opMode = Api23Impl.c(Api23Impl.a(context, AppOpsManager.class), op, packageName);
            }
        } else {
            opMode = Api23Impl.c(Api23Impl.a(context, AppOpsManager.class), op, packageName);
        }
        return opMode != 0 ? -2 : 0;
    }

    /**
     * Deflater level 1 favours speed over size.
     */
    public static byte[] compress(byte[] data) throws IOException {
        Deflater deflater = new Deflater(1);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            DeflaterOutputStream deflateOut = new DeflaterOutputStream(baos, deflater);
            try {
                deflateOut.write(data);
                // Closing the stream writes the final deflate block; without it the returned bytes
                // would be truncated.
                deflateOut.close();
            } catch (Throwable e) {
                try {
                    deflateOut.close();
                } catch (Throwable ignored) {
                    // A second failure while closing is attached to the first rather than hiding
                    // it.
                    e.addSuppressed(ignored);
                }
                throw e;
            }
        } finally {
            // A Deflater passed in is not ended when the stream closes, so its native memory is
            // released here on every path.
            deflater.end();
        }
        return baos.toByteArray();
    }

    /**
     * ColorStateList picks the first entry that matches, so StateSet.NOTHING must stay last as the
     * catch-all. Each color is read from baseColors with a slightly different state set
     * (selected+pressed, focused, pressed) and has its alpha doubled by getColorWithAlpha.
     */
    public static ColorStateList withAlphaStates(ColorStateList baseColors) {
        int[][] states = new int[3][];
        int[] colors = new int[3];
        states[0] = STATE_SELECTED_SET;
        colors[0] = getColorWithAlpha(baseColors, STATE_SELECTED_PRESSED_SET);
        states[1] = STATE_FOCUSED_SET;
        colors[1] = getColorWithAlpha(baseColors, STATE_FOCUSED_SET);
        states[2] = StateSet.NOTHING;
        colors[2] = getColorWithAlpha(baseColors, STATE_PRESSED_SET);
        return new ColorStateList(states, colors);
    }

    /**
     * Only the owner is checked. The callbacks go to x1_2 in the order creator, onCleared,
     * defaultProvider, onDispose, which differs from this method's parameter order.
     */
    public static final x1_2 createScope(Fragment owner, ClassReference creator, DoneCallback onCleared, DoneCallback onDispose, DoneCallback defaultProvider) {
        Intrinsics.w("<this>", owner);
        return new x1_2(creator, onCleared, defaultProvider, onDispose);
    }

    /**
     * Searches only the children's subtrees, never root itself. The first child in index order
     * whose subtree holds the id wins; a root that is not a ViewGroup gives null.
     */
    public static View findDescendantViewById(View root, int id) {
        if (!( root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup parent = (ViewGroup) root;
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View result = parent.getChildAt(i).findViewById(id);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns attr itself, not the resolved resource id, when the theme resolves it to a resource;
     * otherwise fallback is returned.
     */
    public static int resolveAttributeOrDefault(Context context, int attr, int fallback) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.resourceId != 0 ? attr : fallback;
    }

    /**
     * A null list resolves to color 0. The alpha is doubled and capped at 255, so alpha 100
     * becomes 200 and alpha 200 becomes 255. The color and the new alpha are then passed to
     * ColorUtils.c.
     */
    public static int getColorWithAlpha(ColorStateList colorStateList, int[] stateSet) {
        int resolvedColor = 0;
        if (colorStateList != null) {
            resolvedColor = colorStateList.getColorForState(stateSet, colorStateList.getDefaultColor());
        }
        int newAlpha = Math.min(Color.alpha(resolvedColor) * 2, 255);
        return ColorUtils.c(resolvedColor, newAlpha);
    }

    public static final int getColumnIndexOrThrow(Cursor c, String name) {
        Intrinsics.w("c", c);
        int index = c.getColumnIndex(name);
        if (index < 0) {
            // A column may be reported with backticks around its name, so "id" is retried as
            // "`id`".
            int prefixedIndex = c.getColumnIndex("`" + name + "`");
            index = prefixedIndex >= 0 ? prefixedIndex : -1;
        }
        if (index >= 0) {
            return index;
        } else {
            String columns;
            // Failing to list the columns must not hide the real error, so the listing falls back
            // to "unknown".
            try {
                String[] columnNames = c.getColumnNames();
                Intrinsics.v("c.columnNames", columnNames);
                columns = collections.ArrayUtils.joinToString(columnNames);
            } catch (Exception e) {
                Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e);
                columns = "unknown";
            }
            throw new IllegalArgumentException(ej0.k("column '", name, "' does not exist. Available columns: ", columns));
        }
    }

    /**
     * Keeps one scope per Lifecycle in an AtomicReference, so repeated calls return the same
     * object. A missing scope is built with a fresh job and the main immediate dispatcher and then
     * published with compareAndSet.
     */
    public static final g0_2 getLifecycleCoroutineScope(LifecycleOwner owner) {
        Intrinsics.w("<this>", owner);
        Lifecycle lifecycle = owner.getLifecycle();
        Intrinsics.w("<this>", lifecycle);
        g0_2 existing;
        boolean updated;
        do {
            androidx.lifecycle.b_2 store = lifecycle.a;
            existing = (g0_2) ((AtomicReference) store.a).get();
            if (existing != null) {
                return existing;
            }

            CompletableJob job = h3_2.b();
            DefaultScheduler dispatcher = Dispatchers.a;
            CoroutineContext context = com.google.firebase.a_2.x(job, ((Dispatcher) MainDispatcherLoader.a).immediate);
            existing = new g0_2(lifecycle, context);
            AtomicReference atomicRef = (AtomicReference) store.a;
            // Publish the new scope; retry from the start if another thread changed the slot
            while (true) {
                // The inner loop retries only while the slot is still null. Once another thread
                // has filled it, the outer loop runs again and returns that thread's scope, and
                // the scope built here is dropped.
                if (atomicRef.compareAndSet(null, existing)) {
                    updated = true;
                    break;
                }
                if (atomicRef.get() != null) {
                    updated = false;
                    break;
                }
            }
        } while (!updated);
        DefaultScheduler defaultDispatcher = Dispatchers.a;
        // Only the thread whose compareAndSet won reaches this call, so it runs once per published
        // scope.
        h3_2.z(existing, ((Dispatcher) MainDispatcherLoader.a).immediate, 0, new f0_2(existing, null), 2);
        return existing;
    }

    public static ComplexColorCompat getComplexColor(TypedArray a, XmlPullParser parser, Resources.Theme theme, String attrName, int resId) {
        // Without the attribute in the XML, the result is a ComplexColorCompat holding color 0.
        if (hasAttribute(parser, attrName)) {
            TypedValue value = new TypedValue();
            a.getValue(resId, value);
            // Types 28..31 are inline color values
            if (value.type >= 28 && value.type <= 31) {
                return new ComplexColorCompat(null, null, value.data);
            }
            // Reaching this point means the value is a reference. It is loaded by resource id, and
            // a load failure is logged and ends in the same color-0 result.
            Resources res = a.getResources();
            int colorResId = a.getResourceId(resId, 0);
            ComplexColorCompat colorCompat = null;
            try {
                colorCompat = ComplexColorCompat.a(res, colorResId, theme);
            } catch (Exception e) {
                Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
            }
            if (colorCompat != null) {
                return colorCompat;
            }
        }
        return new ComplexColorCompat(null, null, 0);
    }

    /**
     * Like getIntAttr, this reads the TypedArray only when the XML actually names the attribute;
     * otherwise defaultValue is returned.
     */
    public static float getFloatAttr(TypedArray a, XmlPullParser parser, String attrName, int resId, float defaultValue) {
        return !hasAttribute(parser, attrName) ? defaultValue : a.getFloat(resId, defaultValue);
    }

    public static int getIntAttr(TypedArray a, XmlPullParser parser, String attrName, int resId, int defaultValue) {
        return !hasAttribute(parser, attrName) ? defaultValue : a.getInt(resId, defaultValue);
    }

    public static String getStringOrFallback(TypedArray a, int primaryRes, int fallbackRes) {
        String str = a.getString(primaryRes);
        return str != null ? str : a.getString(fallbackRes);
    }

    public static boolean hasAttribute(XmlPullParser parser, String attrName) {
        // Only attributes in the android namespace count; the same name under another prefix is
        // not found.
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", attrName) != null;
    }

    /**
     * Synchronized so the two cache fields are read and written together.
     */
    public static synchronized boolean isInstantApp(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (appContext != null && instantAppCache != null && appContext == applicationContext) {
            return instantAppCache;
        }
        // The cache is cleared before the query, so if the query throws, no stale answer is left
        // behind.
        instantAppCache = null;
        instantAppCache = applicationContext.getPackageManager().isInstantApp();
        appContext = applicationContext;
        return instantAppCache;
    }

    /**
     * Always throws; it never returns normally.
     */
    public static final void throwNoSavedState(String key) {
        Intrinsics.w("key", key);
        throw new IllegalArgumentException(androidx.appcompat.app.k_2.q("No valid saved state was found for the key '", key, "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
    }

    public static TypedArray obtainStyledAttributesCompat(Resources res, Resources.Theme theme, AttributeSet attrs, int[] attrsRes) {
        // Without a theme, only the raw attribute values are read, with no theme or style applied.
        if (theme == null) {
            return res.obtainAttributes(attrs, attrsRes);
        }
        return theme.obtainStyledAttributes(attrs, attrsRes, 0, 0);
    }

    /**
     * A single read may return fewer bytes than asked, so the loop keeps reading until length
     * bytes are in. A read of 0 just loops again, end of stream throws IllegalStateException, and
     * a length of 0 returns an empty array without reading.
     */
    public static byte[] readFully(InputStream stream, int length) throws IOException {
        byte[] result = new byte[length];
        int bytesRead;
        for (int offset = 0; offset < length; offset += bytesRead) {
            int toRead = length - offset;
            bytesRead = stream.read(result, offset, toRead);
            if (bytesRead < 0) {
                String message = ej0.j("Not enough bytes to read: ", length);
                throw new IllegalStateException(message);
            }
        }
        return result;
    }

    /**
     * Reads the stream in 2048-byte chunks and inflates into a buffer of exactly uncompressedSize
     * bytes. It stops when the inflater finishes, asks for a dictionary, or has been fed
     * compressedSize bytes. It then requires both a byte count equal to compressedSize and a
     * finished inflater, and throws IllegalStateException otherwise.
     */
    public static byte[] inflateBytes(FileInputStream stream, int compressedSize, int uncompressedSize) throws IOException {
        Inflater inflater = new Inflater();
        try {
            byte[] output = new byte[uncompressedSize];
            byte[] inputBuffer = new byte[2048];
            int totalBytesRead = 0;
            int bytesWritten = 0;

            while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < compressedSize) {
                int bytesRead = stream.read(inputBuffer);
                if (bytesRead < 0) {
                    String errorMsg = "Invalid zip data. Stream ended after $totalBytesRead bytes. Expected " + compressedSize + " bytes";
                    throw new IllegalStateException(errorMsg);
                }
                inflater.setInput(inputBuffer, 0, bytesRead);
                try {
                    // Only the space still free in output is offered, so the inflater never writes
                    // past uncompressedSize.
                    int bytesInflated = inflater.inflate(output, bytesWritten, uncompressedSize - bytesWritten);
                    bytesWritten += bytesInflated;
                    totalBytesRead += bytesRead;
                } catch (DataFormatException e) {
                    String message = e.getMessage();
                    throw new IllegalStateException(message);
                }
            }

            if (totalBytesRead != compressedSize) {
                String errorMsg = "Didn't read enough bytes during decompression. expected=" + compressedSize + " actual=" + totalBytesRead;
                throw new IllegalStateException(errorMsg);
            } else if (!inflater.finished()) {
                throw new IllegalStateException("Inflater did not finish");
            } else {
                return output;
            }
        } finally {
            // Releases the inflater's native memory whether decoding succeeded or threw.
            inflater.end();
        }
    }

    public static long readLittleEndianLong(InputStream is, int byteSize) throws IOException {
        byte[] data = readFully(is, byteSize);
        long value = 0;
        for (int i = 0; i < byteSize; ++i) {
            // The mask stops sign extension, so byte 0xFF adds 255 rather than -1. For example,
            // bytes 0x34, 0x12 give 0x1234.
            value += (long) (data[i] & 0xFF) << (i * 8);
        }
        return value;
    }

    public static int readUnsignedShort(InputStream is) throws IOException {
        // Two bytes give a value in 0..65535, which always fits in an int.
        return (int) readLittleEndianLong(is, 2);
    }

    /**
     * Plain continuations are resumed directly with the value. A DispatchedContinuation gets a
     * state built from the value: CompletedExceptionally when Result.a finds a throwable,
     * CompletedWithCancellation when onCancellation is given, or the bare value otherwise. That
     * state is stored in N with K set to 1 and handed to the dispatcher when dispatcher.K accepts
     * the context. Otherwise it is queued on the thread's event loop when eventLoop.P is true, or
     * else run right here.
     */
    public static final void dispatchResume(Continuation continuation, Object value, Function1 onCancellation) {
        if (continuation instanceof DispatchedContinuation) {
            DispatchedContinuation delegate = (DispatchedContinuation) continuation;
            Throwable exception = Result.a(value);
            Object result = exception == null ? (onCancellation != null ? new CompletedWithCancellation(value, onCancellation) : value) : new CompletedExceptionally(exception, false);
            CoroutineDispatcher dispatcher = delegate.L;
            Continuation continuation1 = delegate.M;
            CoroutineContext coroutineContext = delegate.getContext();
            if (dispatcher.K(coroutineContext)) {
                delegate.N = result;
                delegate.K = 1;
                dispatcher.I(delegate.getContext(), delegate);
                return;
            }

            EventLoop eventLoop = ThreadLocalEventLoop.a();
            if (eventLoop.P()) {
                delegate.N = result;
                delegate.K = 1;
                eventLoop.M(delegate);
                return;
            }

            // Run undispatched on the current thread's event loop
            eventLoop.O(true);
            try {
                Job job = (Job) delegate.getContext().q(AppHelper.JOB_KEY);
                // With a job present whose a() is false, the continuation gets the job's
                // cancellation exception instead of the value.
                if (job != null && !job.a()) {
                    CancellationException cancellationException = ((JobSupport) job).I();
                    delegate.b(result, cancellationException);
                    delegate.j(com.google.firebase.a_2.i(cancellationException));
                } else {
                    Object oldValue = delegate.O;
                    CoroutineContext context = continuation1.getContext();
                    Object updatedValue = h3_2.H(context, oldValue);
                    UndispatchedCoroutine updateDispatcher = null;
                    // The context change from h3_2.I is undone through h3_2.B in the finally
                    // block, so it holds only while the continuation runs.
                    if (updatedValue != h3_2.e) {
                        updateDispatcher = h3_2.I(continuation1, context, updatedValue);
                    }

                    try {
                        continuation1.j(value);
                    } finally {
                        if (updateDispatcher == null || updateDispatcher.j0()) {
                            h3_2.B(context, updatedValue);
                        }
                    }
                }

                // Drains the event loop until Q reports nothing left, so work queued by the
                // resumed code runs before returning.
                while (eventLoop.Q()) {
                }
            } catch (Throwable t) {
                try {
                    delegate.h(t, null);
                } catch (Throwable inner) {
                    // L is called on every exit from the undispatched path, including when the
                    // error handler itself throws, so each O(true) above is paired with exactly
                    // one L.
                    eventLoop.L();
                    throw inner;
                }
            }
            eventLoop.L();

        } else {
            continuation.j(value);
        }
    }
}
