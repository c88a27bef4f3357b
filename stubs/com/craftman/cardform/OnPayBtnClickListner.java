// Stand-in for CardForm's OnPayBtnClickListner (com.craftman.cardform, not served by any
// registry; the misspelling is the library's).
package com.craftman.cardform;

public interface OnPayBtnClickListner {

    void onClick(Card card);
}
