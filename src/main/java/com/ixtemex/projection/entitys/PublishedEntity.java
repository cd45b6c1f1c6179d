package com.ixtemex.projection.entitys;

/**
 * One text entry of the JSON lists in the published_time and (for movies) intro columns.
 */
public class PublishedEntity {

    private String content;

    public String getContent() {
        return content;
    }
}
