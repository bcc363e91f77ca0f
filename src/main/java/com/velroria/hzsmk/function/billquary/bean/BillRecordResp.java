/*
 * Read-only holder of one page of bill rows with its page number and total page count. Rows are
 * ListBean objects, each Serializable, so a single row can be handed to another screen as an
 * extra. Amounts and page numbers stay as text and must be parsed by the reader.
 */
package com.velroria.hzsmk.function.billquary.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

import java.io.Serializable;
import java.util.List;

/**
 * A007 reply; page_no and total_page are numeric text.
 */
public class BillRecordResp extends BaseResponly {

    /**
     * One page of rows; page_no and total_page tell whether more pages remain, e.g. "2" of "3".
     */
    private List<ListBean> list;
    private String total_page;
    private String page_no;

    public List<ListBean> getList() {
        return list;
    }

    public String getTotal_page() {
        return total_page;
    }

    public String getPage_no() {
        return page_no;
    }

    /**
     * order_type "09" is money out; tr_amt is in fen.
     */
    public static class ListBean implements Serializable {
        /**
         * Fixed so a row keeps a stable serialized form when passed in an Intent.
         */
        private static final long serialVersionUID = 1L;

        private String order_id;
        private String trade_name;
        private String order_time;
        private String order_type;
        /**
         * Text in fen, so "500" stands for 5.00 yuan.
         */
        private String tr_amt;

        public String getOrder_id() {
            return order_id;
        }

        public String getTrade_name() {
            return trade_name;
        }

        public String getOrder_time() {
            return order_time;
        }

        public String getOrder_type() {
            return order_type;
        }

        public String getTr_amt() {
            return tr_amt;
        }
    }
}
