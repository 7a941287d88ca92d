// Stand-in for the data binding adapters 3.x (android.databinding.adapters, not served here): sets a TextView's text from a binding.
package android.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /** Sets the text only when it differs, so a binding does not reset the cursor or loop. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (TextUtils.isEmpty(text) && TextUtils.isEmpty(old))) {
            return;
        }
        boolean same = text instanceof Spanned ? text.equals(old)
                : text != null && old != null && TextUtils.equals(text.toString(), old.toString());
        if (!same) {
            view.setText(text);
        }
    }
}
