package colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.preference.EditTextPreference;
import android.util.AttributeSet;

/**
 * Small replacement for a colour-picker preference library (no registry serves one): takes a
 * colour as hex text (#rrggbb), stores it as an int and shows the stored colour as hex; text that
 * is no colour stores nothing.
 */
public class ColorPickerPreference extends EditTextPreference {

	public ColorPickerPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public String getText() {
		return String.format("#%06x", getPersistedInt(Color.BLACK) & 0xffffff);
	}

	@Override
	public void setText(String text) {
		try {
			persistInt(Color.parseColor(text));
		} catch (IllegalArgumentException e) {
			// no colour: the stored one stays
		}
	}

	@Override
	protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
		// the stored int is read when shown
	}
}
