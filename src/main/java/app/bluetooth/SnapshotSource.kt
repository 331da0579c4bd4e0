package app.bluetooth

import app.convert.AppDatabase

/**
 * The scanner's source of simulated adverts: whether they are on is the debug setting
 * showFakeDevices of [settings]; the adverts themselves are put ahead of each batch by
 * SyrirelFlowStep (tag 5).
 */
class SnapshotSource(
    val appDatabase: AppDatabase,
) {
    val settings: AppDatabase get() = appDatabase
}
