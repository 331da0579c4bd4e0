package app.background

class PendingTaskAwaiter(private val tracker: StartupOptimizer) {
    /**
     * Wait for the tracker's pending background job (no-op if there is none)
     */
    suspend fun await() {
        // When job is null, await is not called and this returns at once.
        tracker.job?.await()
    }
}
