package com.ixtemex.projection.entitys;

/**
 * One cast member from the JSON list in the actor column.
 */
public class ActorEntity {

    private String name;
    private String img;

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }
}
