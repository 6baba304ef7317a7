/*
 * Holds the 23 index letters, A to Z without I, U and V.
 */
package idiom;

/**
 * 成语索引栏的字母（没有以 I、U、V 开头的拼音）
 */
public class IdiomLetters {
    public static final String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "W", "X", "Y", "Z"};
}
