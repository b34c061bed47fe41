/*
 * A function object that adds one type-to-adapter pair to a Moshi builder when it is invoked.
 */
package ir.dorravo.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

internal class MoshiAdapterRegistration(
        private val type: Class<*>,
        private val adapter: JsonAdapter<*>
) : (Moshi.Builder) -> Unit {

    override fun invoke(moshi: Moshi.Builder) {
        moshi.add(type, adapter)
    }
}
