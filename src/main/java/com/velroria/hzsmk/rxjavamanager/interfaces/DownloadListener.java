/*
 * Callbacks for a download: start, progress with current and total length, failure, and finish.
 */
package com.velroria.hzsmk.rxjavamanager.interfaces;

/**
 * 下载监听类
 */
public interface DownloadListener {
    void startDownload();//开始下载
    void inProgress(long currentLength,long totalLength, boolean done );//下载进度
    void fail(String msg);//从网络上下载或读取数据错误
    void downloadFinish();//下载完成
}
