/*
 * Records which engine flavor the SDK runs under. Only the first registration takes effect, and
 * the flavor reads as Android until one is made.
 */
package ir.dorravo.internal

import ir.dorravo.engine.EngineFlavor

/**
 * Keep track of sdk engine.
 */
internal class EngineRegistry {

    private var engine: EngineFlavor? = null

    internal fun getEngineFlavor(): String {
        return engine?.flavor ?: EngineFlavor.ANDROID.flavor
    }

    fun registerEngine(engine: EngineFlavor) {
        this.engine = this.engine ?: engine
    }

    fun registerEngine(flavor: String) {
        // This throws only when nothing is registered yet and the string matches no flavor.
        engine = engine ?: EngineFlavor.values().find { it.flavor == flavor }
                ?: throw IllegalArgumentException()
    }
}
