package com.velroria.hzsmk.utils.baiduutil;

import java.util.List;

/**
 * The permissions refused earlier, stored by SharePerfUtils under "pre_info".
 */
public class PermissonData {

    private List<PersionBean> list;

    public List<PersionBean> getList() {
        return list;
    }

    public void setList(List<PersionBean> list) {
        this.list = list;
    }
}
