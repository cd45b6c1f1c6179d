/*
 * Holds one media file together with the list view type it is shown with and two observable flags,
 * showManage and selected, that bound layouts can watch; both flags start false.
 */
package com.ixtemex.projection.entitys;

import androidx.databinding.ObservableField;

import java.io.File;

public class FileEntity {

    public ObservableField<Boolean> showManage = new ObservableField<>(false);
    public ObservableField<Boolean> selected = new ObservableField<>(false);

    /**
     * FileRecycleAdapter returns this from getItemViewType and compares it with its constants 0, 1
     * and 2.
     */
    public int viewType;


    public File file;

    public FileEntity(int viewType, File file) {
        this.viewType = viewType;
        this.file = file;


    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
