/*
 * Reports device memory and tests whether the app runs on an emulator. Memory info comes from a
 * lazily obtained ActivityManager and is cached as one MemoryInfoSnapshot for the object's
 * lifetime, so repeated calls return the same snapshot. isEmulator first compares Build properties
 * with known emulator values, then probes a list of file paths, and returns true on the first
 * match.
 */
package ir.dorravo.sentry.device

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import ir.dorravo.utils.common.CommonDeviceInfoHelper
import java.io.File
import java.util.Locale

/**
 * This class contains device dependent api calls that
 * need a context object.
 */
internal class DeviceEmulatorDetector(
    private val context: Context,
    private val commonDeviceInfoHelper: CommonDeviceInfoHelper
) {
    /**
     * Resolved from the application context on first use; the nullable cast yields null if the
     * service is unavailable.
     */
    private val activityManager: Lazy<ActivityManager?> = lazy {
        context.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
    }

    private val memoryInfoLazy: Lazy<MemoryInfoSnapshot?> = lazy {
        try {
            // If activityManager is null, the MemoryInfo is returned unfilled, so the snapshot
            // carries its default zero and false values rather than null.
            val memoryInfo = ActivityManager.MemoryInfo().let {
                activityManager.value?.getMemoryInfo(it)
                it
            }
            MemoryInfoSnapshot(
                totalMem = memoryInfo.totalMem,
                availMem = memoryInfo.availMem,
                lowMemory = memoryInfo.lowMemory
            )
        } catch (e: Exception) {
            // Any failure while querying makes the snapshot null, and because the lazy caches that
            // result, every later getMemoryInfo call also returns null.
            null
        }
    }

    fun getMemoryInfo(): MemoryInfoSnapshot? {
        return memoryInfoLazy.value
    }

    /**
     * This method try various statements to detect if app is running on an Android emulator.
     *
     * @return if application is running on emulator.
     */
    fun isEmulator(): Boolean {
        val fingerprint = Build.FINGERPRINT
        val model = Build.MODEL
        val board = Build.BOARD
        val product = Build.PRODUCT
        val hardware = Build.HARDWARE

        // Any single match is enough. The first group needs all six Google SDK image traits
        // together, and the QC_Reference_Phone board counts only when the manufacturer is not
        // Xiaomi, compared without regard to case.
        if ((fingerprint.startsWith("google/sdk_gphone_") &&
                fingerprint.endsWith(":user/release-keys") &&
                Build.MANUFACTURER == "Google" &&
                product.startsWith("sdk_gphone_") &&
                Build.BRAND == "google" &&
                model.startsWith("sdk_gphone_")) ||
            fingerprint.startsWith("generic") ||
            fingerprint.startsWith("unknown") ||
            model.contains("google_sdk") ||
            model.contains("Emulator") ||
            model.contains("Android SDK built for x86") ||
            (board == "QC_Reference_Phone" && !"Xiaomi".equals(Build.MANUFACTURER, ignoreCase = true)) ||
            Build.MANUFACTURER.contains("Genymotion") ||
            Build.HOST == "Build2" ||
            (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
            product == "google_sdk" ||
            fingerprint.startsWith("generic") ||
            model.lowercase(Locale.getDefault()).contains("droid4x") ||
            hardware == "goldfish" || hardware == "vbox86" ||
            product == "sdk" || product == "google_sdk" || product == "sdk_x86" || product == "vbox86p" ||
            board.lowercase(Locale.getDefault()).contains("nox") ||
            Build.BOOTLOADER.lowercase(Locale.getDefault()).contains("nox") ||
            hardware.lowercase(Locale.getDefault()).contains("nox") ||
            product.lowercase(Locale.getDefault()).contains("nox")
        ) {
            return true
        }

        // The socket and device entries are absolute paths; File resolves the bare names against
        // the process working directory.
        val list = arrayOf(
            "/dev/socket/genyd",
            "/dev/socket/baseband_genyd",
            "/dev/socket/qemud",
            "/dev/qemu_pipe",
            "ueventd.android_x86.rc",
            "x86.prop",
            "ueventd.ttVM_x86.rc",
            "init.ttVM_x86.rc",
            "fstab.ttVM_x86",
            "fstab.vbox86",
            "init.vbox86.rc",
            "ueventd.vbox86.rc",
            "fstab.andy",
            "ueventd.andy.rc",  // Andy
            "fstab.nox",
            "init.nox.rc",
            "ueventd.nox.rc",  // Nox
            "/system/app/IME/IME.apk",
            "/system/app/AmazeFileManager/AmazeFileManager.apk",
            "/system/app/Launcher/launcher_3.6.1_en_signed.apk",
            "/system/app/Launcher/lib/x86/libmaa.so"
        )
        val length = list.size
        var i = 0
        while (i < length) {
            val pipes = list[i]
            // An exception on one path, such as a SecurityException from exists, skips only that
            // path, and the scan continues.
            try {
                if (File(pipes).exists()) {
                    return true
                }
            } catch (ignored: Exception) {
            }
            ++i
        }
        // Reached only when no Build property matched and none of the listed paths exists.
        return false
    }
}
