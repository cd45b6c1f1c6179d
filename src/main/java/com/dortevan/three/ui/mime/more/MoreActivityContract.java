package com.dortevan.three.ui.mime.more;

import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseView;
import com.dortevan.three.entitys.FreeEntity;
import com.dortevan.three.entitys.TVEntity;

import java.util.List;

/**
 * Pairs the more-list screen with its presenter: getInfoList requests a list, and the view
 * receives it through the showInfo overload for TV or free entries.
 */
public interface MoreActivityContract {
    interface Presenter extends BasePresenter {
        void getInfoList(String type);
    }

    interface View extends BaseView {
        void showInfo(List<TVEntity> entityList);
        void showInfo(List<FreeEntity> entityList, boolean prType);
    }
}
