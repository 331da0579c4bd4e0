/*
 * Compares old and new items for identity and content, with an optional change payload that
 * defaults to null, and keeps shared state and helpers in the companion. findClassLoader finds or
 * creates a loader thread in a child group of the main thread's group, then reads and caches that
 * thread's context class loader under the companion's lock. The two array helpers copy a
 * collection through its iterator, enlarging when more elements arrive than size reported and
 * trimming when fewer do. The zigzag decoders turn encoded unsigned values back into signed ones.
 */
package app.loader

import android.os.Looper
import android.util.Log
import condition.ConditionValue
import module.ModuleCallback
import module.ModuleHandler
import pool.ObjectPool

/**
 * Item comparison callback that also holds shared helpers: the loader thread's class loader,
 * collection-to-array conversion and zigzag decoding.
 */
abstract class ModuleLoader {

  abstract fun isSameItem(oldItem: Any?, newItem: Any?): Boolean

  abstract fun isSameContent(oldItem: Any?, newItem: Any?): Boolean

  open fun getChangePayload(oldItem: Any?, newItem: Any?): Any? = null

  companion object {
    private const val DYNAMITE_LOG_TAG = "DynamiteLoaderV2CL"

    /** Cached context class loader of the loader thread; see [findClassLoader]. */
    var classLoader: ClassLoader? = null
    var loaderThread: Thread? = null

    private const val MAX_POOL_DEPTH = 2

    @Volatile
    var callback: ModuleCallback? = null

    var depth: Int = 0

    val pool: ObjectPool = ObjectPool(MAX_POOL_DEPTH)
    val conditionFalse: ConditionValue = ConditionValue("CONDITION_FALSE", 5)
    val emptyArray: Array<Any?> = arrayOf<Any?>()

    @Volatile
    var handler: ModuleHandler? = null
    /**
     * The loader is cached only when non-null, so a null result or a SecurityException leaves
     * classLoader null. The next call then reads the already cached loaderThread again instead of
     * searching again.
     */
    @Synchronized
    fun findClassLoader(): ClassLoader? {
      if (classLoader == null) {
        var lt: Thread? = loaderThread
        var cl: ClassLoader? = null
        if (lt == null) {
          lt = findLoaderLocked(Looper.getMainLooper().getThread().getThreadGroup())
          loaderThread = lt
        }
        if (lt != null) {
          // The context class loader is read while holding that thread's own monitor.
          synchronized(lt) {
            try {
              cl = lt.getContextClassLoader()
            } catch (e: SecurityException) {
              Log.w(DYNAMITE_LOG_TAG, "Failed to get thread context classloader " + e.message)
            }
          }
        }
        classLoader = cl
      }
      return classLoader
    }

    /**
     * Decrements [depth] while it is positive.
     */
    fun decrementDepth() {
      // Keeps depth from going below zero, so extra calls are harmless.
      if (depth > 0) {
        depth--
      }
    }

    fun decodeZigZagInt(n: Int): Int {
      // Worked example: n = 3 gives 1 xor -1 = -2, and n = 4 gives 2 xor 0 = 2.
      return n ushr 1 xor -(n and 1)
    }

    fun decodeZigZagLong(n: Long): Long {
      return n ushr 1 xor -(n and 1L)
    }

    fun toObjectArray(c: Collection<*>): Array<Any?> {
      val size: Int = c.size
      // Empty input returns the shared emptyArray instance, not a new array.
      if (size == 0) return emptyArray
      val itr = c.iterator()
      if (!itr.hasNext()) return emptyArray
      var col: Array<Any?> = arrayOfNulls(size)
      var i = 0
      while (true) {
        col[i++] = itr.next()
        if (i >= col.size) {
          if (!itr.hasNext()) return col

          // The collection grew while iterating: enlarge by about half.
          var newLength = 3 * i + 1 ushr 1
          // The growth step parses as (3 * i + 1) ushr 1, so i = 4 grows to 6. If that sum
          // overflows, the result can be no larger than i, so the length is capped at
          // Int.MAX_VALUE - 2. OutOfMemoryError is thrown once i has already reached that cap.
          if (newLength <= i) {
            if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
            newLength = Int.MAX_VALUE - 2
          }
          col = col.copyOf(newLength)
        } else if (!itr.hasNext()) {
          // The iterator gave fewer elements than size, so the array is trimmed to the count
          // actually read.
          return col.copyOf(i)
        }
      }
    }

    fun toTypedArray(
      c: Collection<*>,
      a: Array<Any?>,
    ): Array<Any?> {
      val size: Int = c.size
      // When there is nothing to copy, the caller's array is returned with its first slot nulled.
      if (size == 0) {
        if (a.size > 0) a[0] = null
        return a
      }
      val itr = c.iterator()
      if (!itr.hasNext()) {
        if (a.size > 0) a[0] = null
        return a
      }
      // The caller's array is reused when it can hold size elements. Otherwise a new array of the
      // same component type is created.
      var t: Array<Any?> =
        if (size <= a.size) a
        else java.lang.reflect.Array.newInstance(
          a.javaClass.componentType, size
        ) as Array<Any?>
      var i = 0
      while (true) {
        t[i++] = itr.next()
        if (i >= t.size) {
          if (!itr.hasNext()) return t

          // The collection grew while iterating: enlarge by about half.
          var newLength = 3 * i + 1 ushr 1
          if (newLength <= i) {
            if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
            newLength = Int.MAX_VALUE - 2
          }
          t = t.copyOf(newLength)
        } else if (!itr.hasNext()) {
          if (t === a) {
            a[i] = null // null-terminate the caller's array
            return a
          }
          return t.copyOf(i)
        }
      }
    }

    /**
     * Searches parent's groups for one named "dynamiteLoader", creating it if absent. Inside it,
     * looks for a thread named "GmsDynamite". If none is found, creates a LoaderThread with a null
     * context loader and starts it. The whole search holds the Void class monitor, and an
     * enumeration SecurityException returns null.
     */
    private fun findLoaderLocked(parent: ThreadGroup?): Thread? {
      if (parent == null) return null
      return synchronized(Void::class.java) {
        try {
          val n = parent.activeGroupCount()
          val groups = arrayOfNulls<ThreadGroup>(n)
          parent.enumerate(groups)
          var dynamiteGroup: ThreadGroup? = null
          for (i in 0..<n) {
            if ("dynamiteLoader" == groups[i]!!.getName()) {
              dynamiteGroup = groups[i]
              break
            }
          }
          if (dynamiteGroup == null) {
            dynamiteGroup = ThreadGroup(parent, "dynamiteLoader")
          }
          val threadsCount = dynamiteGroup.activeCount()
          val threads = arrayOfNulls<Thread>(threadsCount)
          dynamiteGroup.enumerate(threads)
          var candidateThread: Thread? = null
          for (i in 0..<threadsCount) {
            if ("GmsDynamite" == threads[i]!!.getName()) {
              candidateThread = threads[i]
              break
            }
          }
          if (candidateThread == null) {
            candidateThread = LoaderThread(dynamiteGroup)
            try {
              candidateThread.setContextClassLoader(null)
              candidateThread.start()
            } catch (e: SecurityException) {
              // The created thread is still returned.
              Log.w(DYNAMITE_LOG_TAG, "Failed to enumerate thread/threadgroup " + e.message)
            }
          }
          candidateThread
        } catch (e: SecurityException) {
          Log.w(DYNAMITE_LOG_TAG, "Failed to enumerate thread/threadgroup " + e.message)
          null
        }
      }
    }

  }
}
