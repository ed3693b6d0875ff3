/*
 * Shared holder of device and build details, filled by collect from android.os.Build fields and
 * PermissionUtil lookups into public fields. getInstance returns one instance, created lazily by a
 * nested holder class. The fields stay null until collect runs, and each later call to collect
 * overwrites them. Two brand checks then set the boolean flags.
 */
package com.norlavel.sign;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

public class DeviceInfo {
    public String brand;
    public String manufacturer;
    public String hardware;
    public String cpuAbi;
    public String cpuAbi2;
    public String product;
    public String buildId;
    public String fingerprint;
    public String radio;
    public String bootloader;
    public String sdkVersion;
    public String releaseVersion;
    public String model;
    public String serialNumber;
    public boolean meizuFlag = false;
    public boolean isVivoX5 = false;
    public String ipAddress;
    public String macAddress;
    public String deviceId;

    DeviceInfo() {
    }
    /**
     * Holder-class idiom: the instance is built on first access, and class initialisation makes
     * that creation thread-safe.
     */
    public static DeviceInfo getInstance() {
        return DeviceInfoHolder.INSTANCE;
    }

    /** Lazy holder of the single instance. */
    private static final class DeviceInfoHolder {
        static final DeviceInfo INSTANCE = new DeviceInfo();
    }
    public void collect(Context context) {
        this.brand = Build.BRAND;
        this.manufacturer = Build.MANUFACTURER;
        this.hardware = Build.HARDWARE;
        this.cpuAbi = Build.CPU_ABI;
        this.cpuAbi2 = Build.CPU_ABI2;
        this.product = Build.PRODUCT;
        this.buildId = Build.ID;
        this.fingerprint = Build.FINGERPRINT;
        this.radio = Build.RADIO;
        this.bootloader = Build.BOOTLOADER;
        // Build.VERSION.SDK gives the API level as a string.
        this.sdkVersion = Build.VERSION.SDK;
        this.releaseVersion = Build.VERSION.RELEASE;
        this.model = Build.MODEL;
        this.serialNumber = PermissionUtil.getSerialNumber(context);
        if (!TextUtils.isEmpty(this.brand) && this.brand.equalsIgnoreCase("meizu")) {
            this.meizuFlag = false;
        }
        // isVivoX5 becomes true only when the brand is vivo, ignoring case, and the model contains
        // "vivo X5" with that exact case. A later call never resets it to false.
        if (!TextUtils.isEmpty(this.brand) && this.brand.equalsIgnoreCase("vivo")) {
            if (!TextUtils.isEmpty(this.model) && this.model.indexOf("vivo X5") >= 0) {
                this.isVivoX5 = true;
            }
        }
        // String concatenation stores the result as text, so a null result becomes the four
        // letters null rather than a null field.
        this.ipAddress = "" + PermissionUtil.getIpAddress(context);
        this.macAddress = PermissionUtil.getMacAddress(context);
        this.deviceId = PermissionUtil.getDeviceId(context);
    }
}
