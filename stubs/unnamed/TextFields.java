// Compose stand-in: material TextField, as an EditText bound to a state cell: typing writes the
// cell, and a new value in the cell replaces the text.
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class TextFields {
    public static void textField(StateHolder state, String hint, UiModifier modifier, UiComposer composer) {
        EditText field = (EditText) composer.leaf(7, EditText::new, modifier);
        String value = state.getValue() == null ? "" : state.getValue().toString();
        if (!value.equals(field.getText().toString())) {
            field.setText(value);
            field.setSelection(value.length());
        }
        field.setHint(hint);
        // The watcher is added once per view and writes to whichever cell the view is bound to.
        if (field.getTag() == null) {
            field.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    ((StateHolder) field.getTag()).setValue(s.toString());
                }
            });
        }
        field.setTag(state);
    }
}
