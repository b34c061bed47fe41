/*
 * Wraps a list of credit snapshots.
 */
package com.lorrinia.history.wallet

data class SnapshotCreditsList(val snapshots: List<SnapshotCredit>) {

    /**
     * Throws on an empty list; ties keep the first-listed snapshot.
     */
    val lastSavedCredit: SnapshotCredit
        get() = snapshots.maxBy {
            it.created.time
        }

}
