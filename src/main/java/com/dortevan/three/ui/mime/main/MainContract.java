package com.dortevan.three.ui.mime.main;

import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseView;
import com.dortevan.three.entitys.FreeEntity;
import com.dortevan.three.entitys.TVEntity;

import java.util.List;

/**
 * Pairs the main screen view, which shows two banner lists, with a presenter that loads them.
 */
public interface MainContract {
    //view
    interface  View extends BaseView {
        void showMovieAll(List<TVEntity> entities);
        void showMovieAll2(List<FreeEntity> entities);
    }
    //presenter
    interface  Presenter extends BasePresenter {
        void getMovieAll();
    }
}
