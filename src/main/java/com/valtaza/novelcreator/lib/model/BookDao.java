/*
 * Room data-access interface for tb_book that BookDbHelper calls. Shelf membership is found by
 * matching the comma-wrapped types text of each book.
 */
package com.valtaza.novelcreator.lib.model;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.valtaza.novelcreator.lib.model.bean.Book;

import java.util.List;

@Dao
public interface BookDao {

    @Insert
    long insert(Book book);

    @Update
    void update(Book book);

    @Delete
    void delete(Book book);

    @Query("SELECT * FROM tb_book ORDER BY createTime DESC")
    LiveData<List<Book>> getAllForLiveData();

    /**
     * With typeId 3 the pattern is '%,3,%'. It matches types ",1,3," but not ",13,", because the
     * id needs a comma on both sides.
     */
    @Query("SELECT * FROM tb_book WHERE types LIKE '%,' || :typeId || ',%' ORDER BY createTime DESC")
    List<Book> getBooksByType(int typeId);
}
