/*
 * Retrofit service whose calls each take a full URL: a POST with a raw body, a GET, and a streamed
 * download of the raw response body, all as RxJava Observables.
 */
package com.velroria.hzsmk.rxjavamanager.interfaces;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public  interface Api {
    @POST
    Observable<Object> post(@Url  String url, @Body RequestBody body);
    @GET
    Observable<Object> get(@Url String url);
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);

}
