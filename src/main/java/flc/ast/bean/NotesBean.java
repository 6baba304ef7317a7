/*
 * Models one reading note as a mutable bean. Seven scalar fields (book name, author, cover path,
 * total and current page, a date string and a source label) are set through the constructor or
 * setters. Two nested lists of CountBean and DataBean entries are attached later through setters.
 * equals and hashCode cover only the scalar fields, and both nested types extend SelBean like the
 * outer class and are plain holders with getters and setters.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import stark.common.basic.bean.SelBean;

@Keep
//笔记名称 作者 封面 页数 阅读页数 日期 笔记来源
public class NotesBean extends SelBean {

    private String name;
    private String author;
    private String coverPath;
    private int totalPage;
    private int currentPage;
    private String date;
    private String source;

    /**
     * Null until setCountBeanList is called; the constructor leaves it unset, so readers must
     * check for null before iterating.
     */
    private List<CountBean> countBeanList;
    /**
     * Same rule as countBeanList: null until setDataBeanList supplies a list.
     */
    private List<DataBean> dataBeanList;

    /**
     * Stores values as given with no checks, so currentPage may exceed totalPage and any string
     * may be null.
     */
    public NotesBean(String name, String author, String coverPath, int totalPage, int currentPage, String date, String source) {
        this.name = name;
        this.author = author;
        this.coverPath = coverPath;
        this.totalPage = totalPage;
        this.currentPage = currentPage;
        this.date = date;
        this.source = source;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass rather than instanceof means an instance of a subclass never equals a
        // plain NotesBean, even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;
        NotesBean other = (NotesBean) o;
        // Only the seven scalar fields take part; both lists and anything inherited from SelBean
        // are ignored, so two notes with different excerpts compare equal.
        return totalPage == other.totalPage && currentPage == other.currentPage && Objects.equals(name, other.name) && Objects.equals(author, other.author) && Objects.equals(coverPath, other.coverPath) && Objects.equals(date, other.date) && Objects.equals(source, other.source);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields as equals; since setters change them, a note's hash changes
        // after mutation, so it must not be mutated while held in a hash-based set or map.
        return Objects.hash(name, author, coverPath, totalPage, currentPage, date, source);
    }

    public String getAuthor() {
        return author;
    }

    /**
     * Returns the stored list itself, so changes made through it change this note.
     */
    public List<CountBean> getCountBeanList() {
        return countBeanList;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public List<DataBean> getDataBeanList() {
        return dataBeanList;
    }

    public String getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    public String getSource() {
        return source;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCountBeanList(List<CountBean> countBeanList) {
        this.countBeanList = countBeanList;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setDataBeanList(List<DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    @Keep
    public static class CountBean extends SelBean implements Serializable {
        private int currentPage;
        private int resultPage;
        private String data;

        public CountBean(int currentPage, int resultPage, String data) {
            this.currentPage = currentPage;
            this.resultPage = resultPage;
            this.data = data;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public String getData() {
            return data;
        }

        public int getResultPage() {
            return resultPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public void setData(String data) {
            this.data = data;
        }

        public void setResultPage(int resultPage) {
            this.resultPage = resultPage;
        }

    }

    @Keep
    public static class DataBean extends SelBean {
        private int page;
        private String content;
        private String experience;
        private String date;

        public DataBean(int page, String content, String experience, String date) {
            this.page = page;
            this.content = content;
            this.experience = experience;
            this.date = date;
        }

        public String getContent() {
            return content;
        }

        public String getDate() {
            return date;
        }

        public String getExperience() {
            return experience;
        }

        public int getPage() {
            return page;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setExperience(String experience) {
            this.experience = experience;
        }

        public void setPage(int page) {
            this.page = page;
        }
    }

}
