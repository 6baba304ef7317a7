package bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A novel category: cover picture, name and its novels.
 */
public class NovelTypeBean {
    public String cover;
    public String name;
    public List<NovelBean> novels = new ArrayList<>();
}
