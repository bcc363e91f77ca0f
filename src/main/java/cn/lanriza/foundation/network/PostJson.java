/*
 * Sends JSON by HTTP POST and returns a string in every case: the response body on status 200, a
 * JSON code-and-message object for other statuses, or a Message constant's JSON for exceptions.
 * The overloads first serialize objects with fastjson, and one of them parses the reply into a
 * given class.
 */
package cn.lanriza.foundation.network;

import cn.lanriza.foundation.message.Message;
import cn.lanriza.foundation.util.IOUtil;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * <Pre>
 * 简单实现HttpUrlConnection。实现内容，可传入JSON数据，并执行POST请求。
 * </Pre>
 */
public class PostJson {

    public static String post(String httpUrl, String json){
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(httpUrl).openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Charset", "UTF-8");
            connection.setRequestProperty("Content-type", "application/json;charset=utf-8");
            connection.setDoOutput(true);
            connection.setConnectTimeout(5000);

            OutputStream os = connection.getOutputStream();
            os.write(json.getBytes("UTF-8"));

            if(connection.getResponseCode() == 200){
                return IOUtil.readFromStream(connection.getInputStream());
            }else {
                // Non-200 replies become a JSON string, e.g. 404 Not Found gives
                // {"code":"404","message":"Not Found"}.
                return "{\"code\":\"" + connection.getResponseCode() + "\",\"message\":\"" + connection.getResponseMessage() + "\"}";
            }

        }catch (MalformedURLException mue){
            // MalformedURLException is a subclass of IOException, so it must be caught first to
            // get its own message.
            return Message.MALFORMED_URL_EXCEPTION.toJsonString();
        }catch (IOException io){
            return Message.IO_EXCEPTION.toJsonString();
        }catch (Exception e){
            return Message.CONNECTION_FAIL.toJsonString();
        }finally {
            if(connection != null){
                // Runs on every path, including the early returns.
                connection.disconnect();
            }
        }
    }

    public static String post(String httpUrl, Object json){
        return post(httpUrl, JSON.toJSONString(json));
    }

    public static <T> T post(String httpUrl, Object json, Class<T> t){
        String post = post(httpUrl, JSON.toJSONString(json));
        // Non-200 replies are parsed into T as well, so callers see failures as fields of the
        // result object.
        return JSON.parseObject(post, t);
    }
}
