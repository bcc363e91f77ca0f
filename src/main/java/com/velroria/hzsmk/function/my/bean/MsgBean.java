/*
 * Holds one message as five strings with getters only. It is Serializable, so a whole message can
 * travel in an Intent, as MsgDetailActivtity.start does.
 */
package com.velroria.hzsmk.function.my.bean;

import java.io.Serializable;

/**
 * One message of U007; read_flag "0" is unread.
 */
public class MsgBean implements Serializable {

    /**
     * A fixed value, so a serialized instance reads back as long as this number matches.
     */
    private static final long serialVersionUID = 1L;

    private String msg_id;
    private String create_time;
    private String msg_title;
    private String content;
    private String read_flag;

    public String getMsg_id() {
        return msg_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getMsg_title() {
        return msg_title;
    }

    public String getContent() {
        return content;
    }

    public String getRead_flag() {
        return read_flag;
    }
}
