/*
 * Room database holding the book and shelf tables. It is built lazily and shared through get(),
 * which is the only way BookDbHelper and BookshelfManager reach their DAOs.
 */
package com.valtaza.novelcreator.lib.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.blankj.utilcode.util.Utils;
import com.lphyydq.xs.R;
import com.valtaza.novelcreator.lib.model.bean.Book;
import com.valtaza.novelcreator.lib.model.bean.Bookshelf;

/**
 * 书籍与书架的数据库，首次创建时写入id为1的"我的书架"
 */
@Database(entities = {Book.class, Bookshelf.class}, version = 1, exportSchema = false)
public abstract class NovelDatabase extends RoomDatabase {

    private static NovelDatabase sInstance;
    private static Context sContext;

    public abstract BookDao bookDao();

    public abstract BookshelfDao bookshelfDao();

    // Synchronized so two threads cannot build two instances at once. A database object is built
    // on the first call, and again whenever Utils.getApp() returns a different context from the
    // cached one.
    public static synchronized NovelDatabase get() {
        Context app = Utils.getApp();
        if (sInstance == null || sContext != app) {
            sContext = app;
            sInstance = Room.databaseBuilder(app, NovelDatabase.class, "novel_creator.db")
                    .allowMainThreadQueries()
                    .addCallback(new Callback() {
                        @Override
                        public void onCreate(@NonNull SupportSQLiteDatabase db) {
                            // The name is passed as a bound argument, so quotes in the translated
                            // text cannot break the statement.
                            db.execSQL("INSERT INTO tb_bookshelf (id, name, imgId, imgPath) VALUES (1, ?, 0, '')",
                                    new Object[]{app.getString(R.string.mine_bookshelf_title)});
                        }
                    })
                    .build();
        }
        return sInstance;
    }
}
