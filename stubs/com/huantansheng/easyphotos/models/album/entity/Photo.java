// Stand-in for the EasyPhotos album library (not served): one picked media file.
package com.huantansheng.easyphotos.models.album.entity;

public class Photo {

    public String path;

    public Photo(String path) {
        this.path = path;
    }
}
