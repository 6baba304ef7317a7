package bean;

/**
 * One character of an idiom: title is its pinyin, content the character.
 */
public class IdiomBean {
    public String title;
    public String content;
}
