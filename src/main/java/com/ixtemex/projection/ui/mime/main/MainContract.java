/*
 * Empty MVP view and presenter types for the main screen, adding nothing to BaseView or
 * BasePresenter.
 */
package com.ixtemex.projection.ui.mime.main;

import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseView;

public interface MainContract {

    interface View extends BaseView {


    }

    interface Presenter extends BasePresenter {
    }
}
