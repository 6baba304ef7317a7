/*
 * Single shared entry point for shelf changes. It keeps no list of its own, so each call reads or
 * writes the database through BookshelfDao.
 */
package com.valtaza.novelcreator.lib.model;

import com.valtaza.novelcreator.lib.model.bean.Bookshelf;

import java.util.List;

public class BookshelfManager {

    private static final BookshelfManager sInstance = new BookshelfManager();

    public static BookshelfManager getInstance() {
        return sInstance;
    }

    /**
     * 每次返回新的列表
     */
    public List<Bookshelf> getCustomBookshelves() {
        return NovelDatabase.get().bookshelfDao().getAll();
    }

    public void addCustomBookshelf(Bookshelf bookshelf) {
        // The generated row id is stored back on the shelf, so a later delCustomBookshelf matches
        // this row by its key.
        bookshelf.setId((int) NovelDatabase.get().bookshelfDao().insert(bookshelf));
    }

    public void delCustomBookshelf(Bookshelf bookshelf) {
        NovelDatabase.get().bookshelfDao().delete(bookshelf);
    }
}
