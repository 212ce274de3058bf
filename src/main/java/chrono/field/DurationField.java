package chrono.field;

import org.joda.time.DurationFieldType;

/**
 * A unit of time measured in milliseconds. Precise fields have a fixed unit size, given by
 * getUnitMillis, while imprecise ones do not. Ordering through Comparable and all arithmetic are
 * left to subclasses. add takes an int count of units, while getDifference returns a long.
 */
public abstract class DurationField implements Comparable<DurationField> {

    /**
     * Gets the unit milliseconds.
     *
     * @return the unit size
     */
    public abstract long getUnitMillis();

    /**
     * Gets the type of this duration field.
     *
     * @return the duration field type
     */
    public abstract DurationFieldType getType();

    /**
     * Checks whether this duration field is supported.
     *
     * @return true if the duration field is supported
     */
    public abstract boolean isSupported();

    /**
     * Is this duration field precise (ie. has a fixed unit size).
     *
     * @return true if precise
     */
    public abstract boolean isPrecise();

    /**
     * Adds a value, in the units of this duration field, to the given
     * milliseconds.
     *
     * @param instant the milliseconds to add to
     * @param value   the value to add, in the units of the duration field
     * @return the updated milliseconds
     */
    public abstract long add(long instant, int value);

    /**
     * Calculates the difference between two milliseconds in the unit of this
     * duration field. For example, this method could be used to calculate the
     * number of days between two arbitrary instants.
     *
     * @param minuendInstant    the milliseconds to be subtracted from
     * @param subtrahendInstant the milliseconds to subtract from minuendInstant
     * @return the difference expressed in the unit of this duration field
     */
    public abstract long getDifference(long minuendInstant,
                                       long subtrahendInstant);
}
