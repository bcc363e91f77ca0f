/*
 * Response bean for a menu that nests three levels. The response holds res_list, each ResListBean
 * groups entries under a scope_name and scope_value, and each ListBean describes one function with
 * its code, name, icon, jump path, tag and flags. Every level is a plain holder with one getter
 * and one setter per field. Nothing here sorts entries by sort or position, filters them by scope,
 * or checks any flag.
 */
package com.velroria.hzsmk.function.home.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

import java.util.List;

public class MenuResp extends BaseResponly {

    /**
     * Null until setRes_list is called; getRes_list returns this same list, not a copy.
     */
    private List<ResListBean> res_list;

    public List<ResListBean> getRes_list() {
        return res_list;
    }

    /**
     * Stores the caller's reference unchanged, null included.
     */
    public void setRes_list(List<ResListBean> res_list) {
        this.res_list = res_list;
    }

    /**
     * Static nested, so groups can be built without an outer MenuResp. Its list field is null
     * until set, so code that walks both levels must check each one.
     */
    public static class ResListBean {

        private List<ListBean> list;
        private String scope_name;
        private String scope_value;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getScope_name() {
            return scope_name;
        }

        public void setScope_name(String scope_name) {
            this.scope_name = scope_name;
        }

        public String getScope_value() {
            return scope_value;
        }

        public void setScope_value(String scope_value) {
            this.scope_value = scope_value;
        }

        /**
         * Apart from position and sort, every field is a String, so flags such as is_hot,
         * is_parent, special and vilidate are compared as text rather than as booleans.
         */
        public static class ListBean {

          private String app_version;//应用程序库版本号
          private String func_code ;//功能标识（以服务类型标识定义）
          private String func_name ;//功能名称
          private String func_state;//功能标签状态
          private String img_url;//功能图标路径
          private String is_hot ;//是否热点
          private String is_parent;//是否有子节点
          private String jump_url ;//功能跳转路径
          /**
           * Boxed Double, so it can be null, and unboxing a null into a double throws
           * NullPointerException. A whole value 3 is held as 3.0 and prints as "3.0".
           */
          private Double position ;//功能位置
          private String scope ;//功能权限
          /**
           * Also a boxed Double with the same null rule as position, so comparing two entries by
           * it needs both values set.
           */
          private Double sort;//排序
          private String special ;//是否特殊处理
          private String tag_content ;//标签内容
          private String tag_show ;//标签状态
          private String vilidate;//是否需要验证授权

          public String getApp_version() {
            return app_version;
          }

          public void setApp_version(String app_version) {
            this.app_version = app_version;
          }

          public String getFunc_code() {
            return func_code;
          }

          public void setFunc_code(String func_code) {
            this.func_code = func_code;
          }

          public String getFunc_name() {
            return func_name;
          }

          public void setFunc_name(String func_name) {
            this.func_name = func_name;
          }

          public String getFunc_state() {
            return func_state;
          }

          public void setFunc_state(String func_state) {
            this.func_state = func_state;
          }

          public String getImg_url() {
            return img_url;
          }

          public void setImg_url(String img_url) {
            this.img_url = img_url;
          }

          public String getIs_hot() {
            return is_hot;
          }

          public void setIs_hot(String is_hot) {
            this.is_hot = is_hot;
          }

          public String getIs_parent() {
            return is_parent;
          }

          public void setIs_parent(String is_parent) {
            this.is_parent = is_parent;
          }

          public String getJump_url() {
            return jump_url;
          }

          public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
          }

          /**
           * Returns the boxed value, possibly null; assigning it straight to a double unboxes it
           * and fails on null.
           */
          public Double getPosition() {
            return position;
          }

          public void setPosition(Double position) {
            this.position = position;
          }

          public String getScope() {
            return scope;
          }

          public void setScope(String scope) {
            this.scope = scope;
          }

          /**
           * The same null rule as getPosition applies wherever this value is unboxed, for example
           * as a sort key.
           */
          public Double getSort() {
            return sort;
          }

          public void setSort(Double sort) {
            this.sort = sort;
          }

          public String getSpecial() {
            return special;
          }

          public void setSpecial(String special) {
            this.special = special;
          }

          public String getTag_content() {
            return tag_content;
          }

          public void setTag_content(String tag_content) {
            this.tag_content = tag_content;
          }

          public String getTag_show() {
            return tag_show;
          }

          public void setTag_show(String tag_show) {
            this.tag_show = tag_show;
          }

          public String getVilidate() {
            return vilidate;
          }

          public void setVilidate(String vilidate) {
            this.vilidate = vilidate;
          }
        }
    }
}
