/*
 * Input-mask helpers for EditText: unmask strips the characters . - / ( and ), and insert returns
 * a TextWatcher that rebuilds the field from a mask in which each # takes the next typed
 * character.
 */
package educacao.ma.br.erick.interativando.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public abstract class ClassMask {
    public static String unmask(String s) {
        return s.replaceAll("[.]", "").replaceAll("[-]", "")
                .replaceAll("[/]", "").replaceAll("[(]", "")
                .replaceAll("[)]", "");
    }

    public static TextWatcher insert(final String mask, final EditText ediTxt) {
        return new TextWatcher() {
            boolean isUpdating;
            String old = "";

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = ClassMask.unmask(s.toString());
                String mascara = "";
                // The setText below fires this method again; the flag swallows that call and
                // records its unmasked text as the baseline for the next length comparison.
                if (isUpdating) {
                    old = str;
                    isUpdating = false;
                    return;
                }
                int i = 0;
                // Only growth reformats; on deletion the text stays as typed so masking characters
                // can be erased. Example with mask ###.###: typing 1234 gives 123.4, and the next
                // # reaches charAt(4), which throws and ends the loop.
                if (str.length() > old.length()) {
                    for (char m : mask.toCharArray()) {
                        if (m != '#') {
                            mascara += m;
                            continue;
                        }

                        try {
                            mascara += str.charAt(i);
                        } catch (Exception e) {
                            break;
                        }
                        i++;
                    }

                } else {
                    mascara = s.toString();
                }

                isUpdating = true;
                ediTxt.setText(mascara);
                ediTxt.setSelection(mascara.length());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

    }
}
