/*
 * An income entry; IncomeBeanSqlUtil saves it in the income_bean table.
 */
package com.belrezo.Bean;

public class IncomeBean extends RecordBean {

    public IncomeBean(Long id, String time, String title, String event, String money) {
        super(id, time, title, event, money);
    }
}
