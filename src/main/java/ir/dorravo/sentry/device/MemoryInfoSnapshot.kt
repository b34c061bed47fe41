/*
 * Holds immutable memory readings; toString reports availMem under the label free.
 */
package ir.dorravo.sentry.device

data class MemoryInfoSnapshot(
    val totalMem: Long?,
    val availMem: Long?,
    val lowMemory: Boolean?
) {
    override fun toString(): String {
        return "MemoryInfo(total=$totalMem, free=$availMem, lowMemory=$lowMemory)"
    }
}
