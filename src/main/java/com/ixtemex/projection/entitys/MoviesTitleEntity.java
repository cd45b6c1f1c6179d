package com.ixtemex.projection.entitys;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A catalogue entry of one kind (fst_kind "电影" or "电视剧"); code links it to its MoviesEntity.
 */
@Entity
public class MoviesTitleEntity {

    /**
     * A null _id on insert lets SQLite assign the key.
     */
    @PrimaryKey(autoGenerate = true)
    private Long _id;
    private int id;
    private String fst_kind;
    private String scd_kind;
    private String url;
    private String title;
    private String img;
    private String code;

    /**
     * Not stored: filled from the matching MoviesEntity for display.
     */
    @Ignore
    private String desc;

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFst_kind() {
        return fst_kind;
    }

    public void setFst_kind(String fst_kind) {
        this.fst_kind = fst_kind;
    }

    public String getScd_kind() {
        return scd_kind;
    }

    public void setScd_kind(String scd_kind) {
        this.scd_kind = scd_kind;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Changes only the object in memory; inserting or updating this entry will not store it.
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }
}
