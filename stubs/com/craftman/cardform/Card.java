// Stand-in for CardForm's Card (com.craftman.cardform, not served by any registry): the card the
// form's pay button hands on, carrying the typed card number, expiry and CVC.
package com.craftman.cardform;

public class Card {

    private final String number;
    private final String expiry;
    private final String cvc;

    public Card(String number, String expiry, String cvc) {
        this.number = number;
        this.expiry = expiry;
        this.cvc = cvc;
    }

    public String getNumber() {
        return number;
    }

    public String getExpiry() {
        return expiry;
    }

    public String getCvc() {
        return cvc;
    }
}
