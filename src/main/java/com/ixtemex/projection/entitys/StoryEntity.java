/*
 * Holds only a private Long _id, with no accessors or other members.
 */
package com.ixtemex.projection.entitys;

public class StoryEntity {
    private Long _id;


}
