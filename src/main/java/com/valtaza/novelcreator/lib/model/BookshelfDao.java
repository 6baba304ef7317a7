/*
 * Room data-access interface for tb_bookshelf, used only through BookshelfManager. It inserts,
 * deletes and lists every shelf by id.
 */
package com.valtaza.novelcreator.lib.model;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.valtaza.novelcreator.lib.model.bean.Bookshelf;

import java.util.List;

@Dao
public interface BookshelfDao {

    @Insert
    long insert(Bookshelf bookshelf);

    @Delete
    void delete(Bookshelf bookshelf);

    @Query("SELECT * FROM tb_bookshelf ORDER BY id")
    List<Bookshelf> getAll();
}
