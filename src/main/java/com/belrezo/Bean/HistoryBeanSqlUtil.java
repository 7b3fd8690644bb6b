/*
 * Single instance over the history_bean table; these column names must stay in the order of
 * HistoryBean's values(), since add pairs the two by index.
 */
package com.belrezo.Bean;

public class HistoryBeanSqlUtil extends BeanSqlUtil<HistoryBean> {
    private static final HistoryBeanSqlUtil instance = new HistoryBeanSqlUtil();

    private HistoryBeanSqlUtil() {
        super("history_bean", "income", "incomestyle", "out", "outstyle");
    }

    public static HistoryBeanSqlUtil getInstance() {
        return instance;
    }

    @Override
    HistoryBean toBean(Long id, String[] values) {
        return new HistoryBean(id, values[0], values[1], values[2], values[3], values[4]);
    }
}
