// Stand-in for CardForm (com.craftman.cardform, not served by any registry): fields for the card
// number, expiry and CVC, and a pay button that hands the card to the listener.
package com.craftman.cardform;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CardForm extends LinearLayout {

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
        field("Card number");
        field("MM/YY");
        field("CVC");
        payButton = new Button(context);
        payButton.setText("Pay");
        addView(payButton);
    }

    public void setPayBtnClickListner(OnPayBtnClickListner listener) {
        payButton.setOnClickListener(v -> listener.onClick(new Card()));
    }

    private void field(String hint) {
        EditText field = new EditText(getContext());
        field.setHint(hint);
        field.setInputType(InputType.TYPE_CLASS_NUMBER);
        addView(field);
    }
}
