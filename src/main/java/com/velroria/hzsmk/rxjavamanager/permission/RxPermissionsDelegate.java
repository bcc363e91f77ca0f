package com.velroria.hzsmk.rxjavamanager.permission;

/**
 * Lock object for the creation of the HttpManager singleton.
 */
public class RxPermissionsDelegate {
}
