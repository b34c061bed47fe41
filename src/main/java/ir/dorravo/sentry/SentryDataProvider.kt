package ir.dorravo.sentry

import java.io.IOException

/**
 * You can use this interface for providing custom data on creation of crash report.
 *
 * Custom data provides following information:
 * * [provideTags]: You can add custom tags to your crash report for better filtering.
 * * [provideLogExtras]: You can add custom log extras which will be added to the crash report log.
 * * [provideReportData]: You can add custom data which will be added to the crash report as custom data.
 */
interface SentryDataProvider {
    /**
     * Provide custom tags which will be used for filtering crash reports.
     */
    fun provideTags(): Map<String, Any>

    /**
     * Provide custom log extras which will be added to the crash report log.
     */
    fun provideLogExtras(): Map<String, Any>

    /**
     * Provide custom data which will be added to the crash report as custom data.
     */
    @Throws(IOException::class)
    fun provideReportData(): Map<String, Any>
}
