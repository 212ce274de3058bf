/*
 * Sets a TextView's text and background drawable, and gives a second view a text colour parsed
 * from a hex string such as "#f15a29".
 */
package app.chapter;

import android.graphics.Color;
import android.widget.TextView;

public final class TextStyler {
    public static void applyStyle(TextView v, String text, int drawableRes, String colorHex, TextView colorView) {
        v.setText(text);
        v.setBackgroundResource(drawableRes);
        colorView.setTextColor(Color.parseColor(colorHex));
    }
}
