package chrono.field;

import org.joda.time.DateTime;
import org.joda.time.DateTimeFieldType;

/**
 * Today's day of the year (1 to 366) from the device clock: source.current().get(field).
 */
public class ElementIndexPicker {
    public interface Clock { DateTime current(); }

    public final Clock source = DateTime::now;
    public final DateTimeFieldType field = DateTimeFieldType.dayOfYear();
}
