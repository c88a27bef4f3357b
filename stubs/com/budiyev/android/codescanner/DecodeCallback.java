// Stand-in for code-scanner's DecodeCallback (com.budiyev.android:code-scanner, not served by
// any registry).
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {

    void onDecoded(Result result);
}
