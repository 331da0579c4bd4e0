/*
 * Starts an in-app review request through the Play review service held by reviewManager. When the
 * request task completes, it hands this helper, the activity and the callback to a completion
 * listener. If no Play Store is available, a ready-made task is used instead, so the same listener
 * is still attached.
 */
package app.ads2;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.play_billing.a3_2;

public final class InAppReviewHelper {
  public final u2.e_2 reviewManager;
  
  public InAppReviewHelper(Context context) {
    // Falls back to the passed context only when getApplicationContext returns null.
    Context app = context.getApplicationContext();
    Context baseContext;
    if (app == null) {
      baseContext = context;
    } else {
      baseContext = app;
    }
    reviewManager = new u2.e_2(new m9.e_2(baseContext));
  }
  
  public final void requestReview(androidx.fragment.app.FragmentActivity activity, kotlin.jvm.functions.Function0 callback) {
    Object[] args = new Object[1];
    m9.e_2 service = (m9.e_2) reviewManager.J;
    o.d_2 logger = m9.e_2.c;
    args[0] = service.b;
    logger.a("requestInAppReview (%s)", args);
    h8.o_2 task;
    if (service.a == null) {
      // No usable Play Store: the review flow fails right away
      Object[] noArgs = new Object[0];
      if (Log.isLoggable("PlayCore", 6)) {
        Log.e("PlayCore",
            o.d_2.b(logger.J, "Play Store app is either not installed or not the official version", noArgs));
      }
      task = a3_2.w(new p7.i_2());
    } else {
      h8.i_2 source = new h8.i_2();
      n9.j_2 connection = service.a;
      n9.h_2 request = new n9.h_2(service, source, source, 2);
      synchronized (connection.f) {
        // The pending source is registered under the connection.f lock, and its completion
        // listener is attached inside the same lock.
        connection.e.add(source);
        source.a.k(new u2.c_2(connection, 13, source));
      }
      synchronized (connection.f) {
        // getAndIncrement counts callers; an earlier count above zero means the connection is
        // already in use, and that case is only logged.
        if (connection.k.getAndIncrement() > 0) {
          o.d_2 connectionLogger = connection.b;
          Object[] noArgs = new Object[0];
          if (Log.isLoggable("PlayCore", 3)) {
            Log.d("PlayCore", o.d_2.b(connectionLogger.J, "Already connected to the service.", noArgs));
          }
        }
      }
      n9.h_2 bind = new n9.h_2(connection, source, request, 0);
      // Binding and the review request are posted through connection.a(), so the returned task
      // completes later through source.
      connection.a().post(bind);
      task = source.a;
    }
    task.k(new c2.e_2(this, activity, callback, 2));
  }

  public final void launchReview(androidx.fragment.app.FragmentActivity activity, kotlin.jvm.functions.Function0 callback) {
    // Simply delegates to requestReview with the same arguments.
    requestReview(activity, callback);
  }
}
