package chrono.field;

import org.joda.time.Chronology;
import org.joda.time.DateTimeZone;
import org.joda.time.chrono.BaseChronology;

public final class UtcChronology extends BaseChronology {

    @Override
    public Chronology withUTC() {
        return this;
    }

    /**
     * Fixed to UTC: withZone ignores the zone passed in and returns this instance. getZone returns
     * null rather than a zone object.
     */
    @Override
    public Chronology withZone(DateTimeZone zone) {
        return this;
    }

    @Override
    public DateTimeZone getZone() {
        return null;
    }

    /**
     * Output the chronology as a string.
     *
     * @return debug info about the chronology
     */
    @Override
    public String toString() {
        return UtcChronology.class.getName();
    }

}
