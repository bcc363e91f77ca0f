package com.velroria.hzsmk.app;

/**
 * Server address, transaction codes, keys and page addresses shared by the whole app.
 */
public class Constant {
    /** Base address of the backend; the setting hzsmk.host points it elsewhere. */
    public static final String HOST = System.getProperty("hzsmk.host", "http://127.0.0.1:8090/");

    public static final String A001 = "A/A001";
    public static final String A002 = "A/A002";
    public static final String A003 = "A/A003";
    public static final String A005 = "A/A005";
    public static final String A007 = "A/A007";
    public static final String A008 = "A/A008";
    public static final String AC02 = "AC/AC02";
    public static final String AC04 = "AC/AC04";
    public static final String AC06 = "AC/AC06";
    public static final String AC07 = "AC/AC07";
    public static final String AC08 = "AC/AC08";
    public static final String AC10 = "AC/AC10";
    public static final String AC11 = "AC/AC11";
    public static final String AC12 = "AC/AC12";
    public static final String AC13 = "AC/AC13";
    public static final String AC14 = "AC/AC14";
    public static final String AC15 = "AC/AC15";
    public static final String AC16 = "AC/AC16";
    public static final String AC17 = "AC/AC17";
    public static final String AC21 = "AC/AC21";
    public static final String AC23 = "AC/AC23";
    public static final String AC24 = "AC/AC24";
    public static final String AC25 = "AC/AC25";
    public static final String AC28 = "AC/AC28";
    public static final String AC29 = "AC/AC29";
    public static final String AC30 = "AC/AC30";
    public static final String AC31 = "AC/AC31";
    public static final String C003 = "C/C003";
    public static final String C009 = "C/C009";
    public static final String C010 = "C/C010";
    public static final String C011 = "C/C011";
    public static final String C013 = "C/C013";
    public static final String C015 = "C/C015";
    public static final String C020 = "C/C020";
    public static final String OP08 = "OP/OP08";
    public static final String OP10 = "OP/OP10";
    /** Binds a plate, or changes one with bind_id (AddCarActivity; its SMS code is SMS1 with sms_type "10"). */
    public static final String PK_BIND = "PK/PK03";
    public static final String PK04 = "PK/PK04";
    public static final String PK05 = "PK/PK05";
    public static final String PK10 = "PK/PK10";
    public static final String SMS1 = "SMS/SMS1";
    public static final String SMS2 = "SMS/SMS2";
    public static final String U001 = "U/U001";
    public static final String U002 = "U/U002";
    public static final String U003 = "U/U003";
    public static final String U004 = "U/U004";
    public static final String U005 = "U/U005";
    public static final String U006 = "U/U006";
    public static final String U007 = "U/U007";
    public static final String U008 = "U/U008";
    public static final String U010 = "U/U010";
    public static final String U012 = "U/U012";
    public static final String U013 = "U/U013";
    public static final String U014 = "U/U014";
    public static final String U018 = "U/U018";
    public static final String U019 = "U/U019";
    public static final String U020 = "U/U020";
    public static final String U022 = "U/U022";
    public static final String U023 = "U/U023";
    public static final String U027 = "U/U027";
    public static final String U030 = "U/U030";
    public static final String U031 = "U/U031";
    public static final String U033 = "U/U033";
    public static final String U034 = "U/U034";
    public static final String BANNER = "C/C001";
    public static final String FUNC_MENU = "C/C002";
    public static final String NEWS = "C/C004";
    public static final String SERVICE_MENU = "C/C005";
    public static final String MORE_MENU = "C/C006";
    /** Tag upload of a tapped menu entry (推荐标签). */
    public static final String MENU_TAG = "C/C007";
    /** Electronic social-security card: the sign text to hand to the e-SSC SDK (实人认证扫描). */
    public static final String ESSC_SIGN = "U/U035";
    /** Electronic social-security card: the SDK's answer (实人认证上送). */
    public static final String ESSC_UP = "U/U036";

    /** SM2 public key of the server (X and Y, hex), used for the field envelopes. */
    public static final String Pbk = "D2A424302A326CD11416D3025C259DE40E505A8826D855F8CA7D8DAF364D780C9AC1357F3BAF9DA830C77304BFFCB9BDCF266FCD3B3C41D4B274B149CD5847C3";
    /** Secret shared with the server for the request and response signatures. */
    public static final String APP_SECRET = "hzsmk-app-secret";

    public static final String Hand_Sign_Url = HOST + "page/handsign.html";
    public static final String ZCXY_URL = HOST + "page/zcxy.html";
    public static final String YSZC_URL = HOST + "page/yszc.html";
    public static final String MMXY_URL = HOST + "page/mmxy.html";

    public static final String notShowApplicationNotice = "notShowApplicationNotice";

    public static class KEY {
        public static final String USER_BEAN = "user_bean";
    }
}
