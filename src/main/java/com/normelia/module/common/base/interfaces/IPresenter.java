/*
 * Presenter contract made of two no-argument hooks, start and destroy.
 */
package com.normelia.module.common.base.interfaces;

/**
 * Presenter 基类的规范
 *
 */
public interface IPresenter {

    void start();

    void destroy();
}
