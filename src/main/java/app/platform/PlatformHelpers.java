package app.platform;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.chrono.Chronology;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.FormatStyle;
import java.time.temporal.ChronoUnit;
import java.util.Locale;

/**
 * Thin wrappers, each around a single platform or {@code java.time} call.
 */
public abstract class PlatformHelpers {

    /**
     * Compare a {@link Duration} against zero.
     */
    public static int compareZero(Duration duration) {
        // Returns a negative value for a negative duration, zero for zero and a positive value
        // otherwise; callers should test only the sign, not compare against -1 or 1.
        return duration.compareTo(Duration.ZERO);
    }

    /**
     * Millisecond {@link Duration}.
     */
    public static Duration millisecondDuration() {
        // A fixed one-millisecond duration, so multiplying it by a count gives that many
        // milliseconds.
        return ChronoUnit.MILLIS.getDuration();
    }

    /**
     * ARGB with the given alpha fraction, red/green/blue zeroed.
     *
     * @param alpha ARGB alpha, 0..1.
     * @return ARGB color with the given alpha fraction, red/green/blue zeroed.
     */
    public static int alphaColor(float alpha) {
        // The float overload takes alpha in 0..1 rather than 0..255; 0.5f gives half-transparent
        // black.
        return Color.argb(alpha, 0, 0, 0);
    }

    /**
     * Creates a new {@link NotificationChannel}.
     *
     * @param channelID maps to {@link NotificationChannel}'s id.
     * @param name the notification channel name.
     * @return A NotificationChannel that has not yet been registered. Importance is held
     *     at {@link NotificationManager#IMPORTANCE_DEFAULT IMPORTANCE_DEFAULT}, and all
     *     other settings are at their defaults.
     */
    public static NotificationChannel createNotificationChannel(String channelID, String name) {
        // The channel does nothing until it is passed to NotificationManager; once registered, the
        // importance set here is kept, and changing it in code later has no effect.
        return new NotificationChannel(channelID, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    /**
     * Require that the device battery is not low.
     */
    public static JobInfo.Builder requireBatteryNotLow(JobInfo.Builder builder) {
        // Mutates and returns the same builder so the call can sit inside a builder chain.
        return builder.setRequiresBatteryNotLow(true);
    }

    /**
     * Localized short date pattern (no time part).
     */
    public static String getLocalizedShortPattern(Chronology chronology, Locale locale) {
        // Passing null as the time style asks for the date part only; a null date style as well
        // would be rejected.
        return DateTimeFormatterBuilder
            .getLocalizedDateTimePattern(FormatStyle.SHORT, null, chronology, locale);
    }

    /**
     * Creates a {@link LocalDate} for the given year and month, setting the day to the
     * 1st of the month.
     *
     * @param year the local year to represent
     * @param monthOfYear the local month-of-year to represent, from 1 (January) to 12 (December)
     * @return The {@link LocalDate} for the given year, month and first of the month.
     */
    public static LocalDate firstOfMonth(int year, int monthOfYear) {
        // Throws DateTimeException for a month outside 1..12; the day is always 1, so every valid
        // month is accepted.
        return LocalDate.of(year, monthOfYear, 1);
    }

    /**
     * The UTC {@link ZoneId}.
     *
     * @return the UTC {@link ZoneId}.
     */
    public static ZoneId utcZone() {
        // This is the region-style "UTC" id, which does not compare equal to ZoneOffset.UTC even
        // though it has the same rules.
        return ZoneId.of("UTC");
    }

    /**
     * Assigns a channel ID to the {@link Notification.Builder}.
     *
     * @param builder the {@link Notification.Builder} instance.
     * @param id the notification channel identifier.
     */
    public static void applyChannelId(Notification.Builder builder, String id) {
        // Notifications posted without a channel id are not shown on platform versions that have
        // notification channels.
        builder.setChannelId(id);
    }

    /**
     * Registers a {@link BroadcastReceiver} with the given registration flags.
     *
     * @param receiver the receiver to inform when matching broadcasts are published
     * @param filter  how to match the broadcast
     * @param flags registration flags, e.g. {@code RECEIVER_EXPORTED} or {@code RECEIVER_NOT_EXPORTED}
     */
    public static void registerReceiverWithFlags(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        // The flags decide whether other apps may send to this receiver; exported or not-exported
        // must be stated for receivers of non-system broadcasts.
        context.registerReceiver(receiver, filter, flags);
    }

    /**
     * Sets the color mode of the given configuration.
     *
     * @param configuration {@link Configuration} to apply the color mode to.
     * @param colorMode the color mode to apply.
     *
     * @see Configuration#COLOR_MODE_HDR_NO
     * @see Configuration#COLOR_MODE_HDR_YES
     * @see Configuration#COLOR_MODE_HDR_UNDEFINED
     * @see Configuration#COLOR_MODE_WIDE_COLOR_GAMUT_NO
     * @see Configuration#COLOR_MODE_WIDE_COLOR_GAMUT_YES
     * @see Configuration#COLOR_MODE_WIDE_COLOR_GAMUT_UNDEFINED
     */
    public static void setColorMode(
        Configuration configuration, int colorMode) {
        // Overwrites the whole field, so HDR and wide-gamut bits must be OR-ed together before the
        // call, or the part left out is cleared.
        configuration.colorMode = colorMode;
    }
}
