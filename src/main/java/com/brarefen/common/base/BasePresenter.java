package com.brarefen.common.base;

/**
 * Marker of the presenters that the activities and fragments hold.
 */
public interface BasePresenter {
}
