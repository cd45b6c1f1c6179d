package com.brarefen.common.base;

/**
 * View side of a contract. A view that does not follow the network state keeps the empty default.
 */
public interface BaseView {

    void hideLoading();

    default void networkstateChange(boolean isNet) {
    }
}
