// Stand-in for the idiom library's entry (com.valtaza.idiom.lib, not served by any registry): one
// idiom with its pinyin, explanation, example and derivation.
package com.valtaza.idiom.lib.model.bean;

public class Idiom {
    private String word;
    private String pinyin;
    private String explanation;
    private String example;
    private String derivation;

    public Idiom(String word, String pinyin, String explanation, String example, String derivation) {
        this.word = word;
        this.pinyin = pinyin;
        this.explanation = explanation;
        this.example = example;
        this.derivation = derivation;
    }

    public String getWord() {
        return word;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getExplanation() {
        return explanation;
    }

    public String getExample() {
        return example;
    }

    public String getDerivation() {
        return derivation;
    }
}
