// Stand-in for CardForm's Card (com.craftman.cardform, not served by any registry): the card the
// form's pay button hands on. The app reads nothing from it.
package com.craftman.cardform;

public class Card {
}
