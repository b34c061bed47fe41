package ir.dorravo.sentry

// Public Sentry API
/**
 * Metrix Sentry SDK's API class, used for providing custom data for sending reports.
 */
class Sentry(
    private val reportDataProvider: DataProvider
) {
    /**
     * Adds your custom data provider for later lookups on crash report creation.
     */
    fun registerDataProvider(provider: SentryDataProvider): Boolean {
        // Returns the add result of the providers collection, so an already present provider may
        // give false.
        return reportDataProvider.providers.add(provider)
    }
}
