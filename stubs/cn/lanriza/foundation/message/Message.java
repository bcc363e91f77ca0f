/* Stand-in for the missing part of the cn.lanriza security SDK: network error messages, written from the app's callers. */
package cn.lanriza.foundation.message;

public enum Message {

    MALFORMED_URL_EXCEPTION("1001", "请求地址格式错误"),
    IO_EXCEPTION("1002", "网络读写异常"),
    CONNECTION_FAIL("1003", "网络连接失败");

    private final String code;
    private final String message;

    Message(String code, String message) {
        this.code = code;
        this.message = message;
    }

    /** Same shape as the JSON PostJson builds for a non-200 status. */
    public String toJsonString() {
        return "{\"code\":\"" + code + "\",\"message\":\"" + message + "\"}";
    }
}
