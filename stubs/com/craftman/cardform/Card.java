// Stand-in for CardForm's Card (com.craftman.cardform, not served by any registry): what was
// typed into the form when its pay button was pressed.
package com.craftman.cardform;

public class Card {

    public final String number;
    public final String expiry;
    public final String cvc;

    Card(String number, String expiry, String cvc) {
        this.number = number;
        this.expiry = expiry;
        this.cvc = cvc;
    }
}
