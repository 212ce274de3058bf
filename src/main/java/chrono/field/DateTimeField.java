/*
 * Declares the abstract contract for one field of a date-time: reading its value from a
 * millisecond instant, its bounds, adding and setting values, rounding, leap checks, and text
 * conversion to and from a Locale. Subclasses supply every operation except addWrapField, which
 * falls back to set here. Duration and range units come back as this package's DurationField,
 * while field types and partials come from Joda-Time.
 */
package chrono.field;

import java.util.Locale;

import org.joda.time.DateTimeFieldType;
import org.joda.time.ReadablePartial;

public abstract class DateTimeField {

    public abstract int get(long instant);
    public abstract int getMinimumValue();
    public abstract int getMaximumValue();

    public abstract boolean isSupported();
    public abstract String getName();
    public abstract DateTimeFieldType getType();

    public abstract DurationField getDurationField();
    public abstract DurationField getRangeDurationField();

    // ----- Add, set -----

    public abstract long add(long instant, int value);
    /**
     * The default treats a wrapping add as a plain set, so addWrapField(instant, 5) returns the
     * same as set(instant, 5) unless a subclass overrides it.
     */
    public long addWrapField(long instant, int value) { return set(instant, value); }

    public abstract long set(long instant, int value);

    // ----- Round -----
    public abstract long roundFloor(long instant);
    public abstract long roundCeiling(long instant);

    // ----- Leap -----
    public abstract boolean isLeap(long instant);
    public abstract DurationField getLeapDurationField();

    // ----- Text -----
    public abstract String getAsText(int fieldValue, Locale locale);
    public abstract String getAsTextMillis(long instant, Locale locale);
    public abstract String getAsTextPartial(ReadablePartial partial, Locale locale);

    public abstract String getAsShortText(int fieldValue, Locale locale);
    public abstract String getAsShortTextMillis(long instant, Locale locale);
    public abstract String getAsShortTextPartial(ReadablePartial partial, Locale locale);

    public abstract int getMaximumTextLength(java.util.Locale locale);

    public abstract long setAsText(long instant, String text, Locale locale);

    public abstract boolean isLenient();
}
