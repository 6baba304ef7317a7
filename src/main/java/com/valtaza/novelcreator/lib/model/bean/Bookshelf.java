/*
 * Describes a bookshelf as a Room entity in table tb_bookshelf, whose icon is either a drawable
 * resource or a custom image path. The two createBookShelf factories fill exactly one of those
 * sources, and isCustom tells them apart by checking whether the resource id is 0.
 */
package com.valtaza.novelcreator.lib.model.bean;

import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import stark.common.basic.bean.SelBean;

/**
 * 书架
 */
@Keep
@Entity(tableName = "tb_bookshelf", ignoredColumns = "isSelected")
public class Bookshelf extends SelBean {

    /**
     * Public no-argument constructor that Room can use to build rows before filling fields through
     * the setters.
     */
    public Bookshelf() {
    }

    /**
     * id
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * 名称
     */
    private String name;

    /**
     * 图标
     */
    @DrawableRes
    private int imgId = 0;

    /**
     * 图标来自于自定义路径
     */
    private String imgPath;


    /**
     * Builds a shelf with a drawable icon and no path, so isCustom returns false as long as res is
     * not 0.
     */
    public static Bookshelf createBookShelf(@NonNull String name, @DrawableRes int res) {
        return new Bookshelf(name, res, null);
    }

    /**
     * Builds a shelf from an image path with imgId forced to 0, which makes isCustom report true.
     */
    public static Bookshelf createBookShelf(@NonNull String name, @Nullable String path) {
        return new Bookshelf(name, 0, path);
    }


    private Bookshelf(@NonNull String name, @DrawableRes int imgId, @Nullable String imgPath) {
        this.name = name;
        this.imgId = imgId;
        this.imgPath = imgPath;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * 是否是自定义的
     *
     * @return true：自定义，false：默认
     */
    public boolean isCustom() {
        // The value 0 marks a custom icon, so a shelf saved with imgId 0 and a null path still
        // counts as custom.
        return imgId == 0;
    }
}
