/*
 * Single instance over the budget_bean table with one money column; toBean reads values[0] as the
 * time and values[1] as the amount.
 */
package com.belrezo.Bean;

public class BudgetBeanSqlUtil extends BeanSqlUtil<BudgetBean> {
    private static final BudgetBeanSqlUtil instance = new BudgetBeanSqlUtil();

    private BudgetBeanSqlUtil() {
        super("budget_bean", "money");
    }

    public static BudgetBeanSqlUtil getInstance() {
        return instance;
    }

    @Override
    BudgetBean toBean(Long id, String[] values) {
        return new BudgetBean(id, values[0], values[1]);
    }
}
