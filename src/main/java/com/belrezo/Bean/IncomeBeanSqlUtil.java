/*
 * Single instance over the income_bean table; toBean takes values as time, title, event and money,
 * the order search reads them in.
 */
package com.belrezo.Bean;

public class IncomeBeanSqlUtil extends BeanSqlUtil<IncomeBean> {
    private static final IncomeBeanSqlUtil instance = new IncomeBeanSqlUtil();

    private IncomeBeanSqlUtil() {
        super("income_bean", "title", "event", "money");
    }

    public static IncomeBeanSqlUtil getInstance() {
        return instance;
    }

    @Override
    IncomeBean toBean(Long id, String[] values) {
        return new IncomeBean(id, values[0], values[1], values[2], values[3]);
    }
}
