// Stand-in for the image text recognition library (no registry serves it): the answer of one
// recognition, the words read (one Word a line) or a failure type and message.
package com.valtaza.imgocr.api.bean;

import java.util.List;

public class OcrRetBean {
    public String failType;
    public String failMsg;
    public List<Word> words;

    public static class Word {
        private final String words;

        public Word(String words) {
            this.words = words;
        }

        public String getWords() {
            return words;
        }
    }
}
