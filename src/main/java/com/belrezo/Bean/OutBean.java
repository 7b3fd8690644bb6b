/*
 * An expense entry; OutBeanSqlUtil saves it in the out_bean table.
 */
package com.belrezo.Bean;

public class OutBean extends RecordBean {

    public OutBean(Long id, String time, String title, String event, String money) {
        super(id, time, title, event, money);
    }
}
