package com.velroria.hzsmk.rxjavamanager.event;

/**
 * Asks MainActivity to switch to the service tab.
 */
public class GoServiceEvent {
}
