/*
 * Room entity for one book in tb_book. Its shelves are kept in a comma-wrapped id string that
 * addType and delType edit and BookDao.getBooksByType matches.
 */
package com.valtaza.novelcreator.lib.model.bean;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import stark.common.basic.bean.SelBean;

/**
 * 书籍
 */
@Keep
@Entity(tableName = "tb_book", ignoredColumns = "isSelected")
public class Book extends SelBean {

    /**
     * Stays 0 until insert, when Room generates the key and BookDbHelper copies it back.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    public String name;

    public String author;

    /**
     * 封面路径
     */
    public String imgPath;

    /**
     * 简介（来源）
     */
    public String shortDesc;

    /**
     * 书籍文件路径
     */
    public String filePath;

    public long createTime;

    /**
     * 所属书架的id，形如",1,3,"
     */
    public String types = ",";

    /**
     * Appends after the trailing comma: "," becomes ",1," and then ",1,3,". An id that is already
     * present is not added twice.
     */
    public void addType(int typeId) {
        if (!types.contains("," + typeId + ",")) {
            types = types + typeId + ",";
        }
    }

    /**
     * Replaces the id and its two commas with a single comma, so removing 3 from ",1,3," gives
     * ",1,".
     */
    public void delType(int typeId) {
        types = types.replace("," + typeId + ",", ",");
    }
}
