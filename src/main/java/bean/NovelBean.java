package bean;

/**
 * A novel of a category: its file, cover picture and title.
 */
public class NovelBean {
    public String path;
    public String cover;
    public String title;

    public NovelBean() {
    }

    public NovelBean(String path, String cover, String title) {
        this.path = path;
        this.cover = cover;
        this.title = title;
    }
}
