/*
 * Single instance over the money_bean table with one money column; values[0] is the time and
 * values[1] the amount.
 */
package com.belrezo.Bean;

public class MoneyBeanSqlUtil extends BeanSqlUtil<MoneyBean> {
    private static final MoneyBeanSqlUtil instance = new MoneyBeanSqlUtil();

    private MoneyBeanSqlUtil() {
        super("money_bean", "money");
    }

    public static MoneyBeanSqlUtil getInstance() {
        return instance;
    }

    @Override
    MoneyBean toBean(Long id, String[] values) {
        return new MoneyBean(id, values[0], values[1]);
    }
}
