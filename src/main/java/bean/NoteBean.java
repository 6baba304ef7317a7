package bean;

/**
 * A note: picture and text, keyed on id.
 */
public class NoteBean {
    public String id;
    public String cover;
    public String title;
    public String content;
}
