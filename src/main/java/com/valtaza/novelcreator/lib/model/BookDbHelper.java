/*
 * Static shortcuts from app code to the book DAO of the shared NovelDatabase, each run on the
 * calling thread.
 */
package com.valtaza.novelcreator.lib.model;

import androidx.lifecycle.LiveData;

import com.valtaza.novelcreator.lib.model.bean.Book;

import java.util.List;

public class BookDbHelper {

    public static void insert(Book book) {
        // The row id that Room returns is cast from long to int and written back into the book, so
        // later update or del calls find the same row by its key.
        book.id = (int) NovelDatabase.get().bookDao().insert(book);
    }

    public static void update(Book book) {
        NovelDatabase.get().bookDao().update(book);
    }

    public static void del(Book book) {
        NovelDatabase.get().bookDao().delete(book);
    }

    public static LiveData<List<Book>> getAllForLiveData() {
        return NovelDatabase.get().bookDao().getAllForLiveData();
    }

    public static List<Book> getBooksByType(int typeId) {
        return NovelDatabase.get().bookDao().getBooksByType(typeId);
    }
}
