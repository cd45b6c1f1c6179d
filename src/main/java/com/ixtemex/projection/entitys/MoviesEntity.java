/*
 * Room row class for one title; its fields are private, so Room reads and writes every column
 * through the getter and setter pairs. _id is the table key, generated on insert, while id is an
 * ordinary int column beside it. The field names, underscores included, become the column names
 * because no annotation renames them.
 */
package com.ixtemex.projection.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.ixtemex.projection.utils.ActorConverter;
import com.ixtemex.projection.utils.PublishedConverter;
import com.ixtemex.projection.utils.StoryConverter;

import java.util.List;
import java.util.Map;

/**
 * One title of the catalogue with its texts; story, actor and published_time are stored as JSON
 * text through their converters.
 */
@Entity
@TypeConverters({StoryConverter.class, ActorConverter.class, PublishedConverter.class})
public class MoviesEntity {

    // With a boxed Long, a null _id on insert lets SQLite assign the next key.
    @PrimaryKey(autoGenerate = true)
    private Long _id;
    // Stored as a plain column, so the table does not stop two rows from sharing the same id.
    private int id;
    private String code;
    private String title;
    private String img;
    private String desc;
    private String score;
    private String intro;
    private Map<String, String> story;
    private List<ActorEntity> actor;
    // The column is named published_time as written, so queries must use that spelling.
    private List<PublishedEntity> published_time;

    // Room matches accessors to fields by name, so get_id and set_id pair with _id.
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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public Map<String, String> getStory() {
        return story;
    }

    public void setStory(Map<String, String> story) {
        this.story = story;
    }

    public List<ActorEntity> getActor() {
        return actor;
    }

    public void setActor(List<ActorEntity> actor) {
        this.actor = actor;
    }

    public List<PublishedEntity> getPublished_time() {
        return published_time;
    }

    public void setPublished_time(List<PublishedEntity> published_time) {
        this.published_time = published_time;
    }
}
