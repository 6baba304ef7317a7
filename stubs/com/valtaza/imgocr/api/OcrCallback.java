// Stand-in for the image text recognition library (no registry serves it): the answer of a
// recognition, either a result or (result null) a failure type and message.
package com.valtaza.imgocr.api;

import androidx.annotation.Nullable;

public interface OcrCallback<T> {
    void onResult(String failType, String failMsg, @Nullable T result);
}
