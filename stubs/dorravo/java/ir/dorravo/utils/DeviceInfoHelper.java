// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.utils;

import android.os.Build;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

/** Reads the public build constants only; no identifier is collected. */
public final class DeviceInfoHelper {
    public String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    public int getOSVersionCode() {
        return Build.VERSION.SDK_INT;
    }

    public String getDeviceLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public String getIMEI() {
        return null;
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    public String getDeviceBrand() {
        return Build.BRAND;
    }

    public String getDeviceManufacturer() {
        return Build.MANUFACTURER;
    }

    public String getDeviceBoard() {
        return Build.BOARD;
    }

    public String getDeviceProduct() {
        return Build.PRODUCT;
    }

    public String getDeviceDesignName() {
        return Build.DEVICE;
    }

    public String getDeviceDisplayName() {
        return Build.DISPLAY;
    }

    public String getDeviceBootloaderVersion() {
        return Build.BOOTLOADER;
    }

    public String getCpuAbiFromSupportedAbis() {
        return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : null;
    }

    public String getMacAddress() {
        return null;
    }

    public boolean isRooted() {
        return false;
    }

    public Map<String, Object> getScreenInfo() {
        return Collections.emptyMap();
    }
}
