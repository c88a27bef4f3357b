// Stand-in for CardForm (com.craftman.cardform, not served by any registry): fields for the card
// number, expiry and CVC, and a pay button that hands the listener a Card carrying the typed
// number, expiry and CVC.
package com.craftman.cardform;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CardForm extends LinearLayout {

    private final EditText number;
    private final EditText expiry;
    private final EditText cvc;
    private final Button payButton;

    public CardForm(Context context) {
        this(context, null);
    }

    public CardForm(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardForm(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        number = field("Card number", InputType.TYPE_CLASS_NUMBER);
        expiry = field("MM/YY", InputType.TYPE_CLASS_DATETIME);
        cvc = field("CVC", InputType.TYPE_CLASS_NUMBER);
        payButton = new Button(context);
        payButton.setText("Pay");
        addView(payButton);
    }

    public void setPayBtnClickListner(OnPayBtnClickListner listener) {
        payButton.setOnClickListener(v -> listener.onClick(new Card(number.getText().toString(),
                expiry.getText().toString(), cvc.getText().toString())));
    }

    private EditText field(String hint, int inputType) {
        EditText field = new EditText(getContext());
        field.setHint(hint);
        field.setInputType(inputType);
        addView(field, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return field;
    }
}
