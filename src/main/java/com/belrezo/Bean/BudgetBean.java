/*
 * A budget amount for one month, kept in the budget_bean table.
 */
package com.belrezo.Bean;

public class BudgetBean extends AmountBean {

    public BudgetBean(Long id, String time, String money) {
        super(id, time, money);
    }
}
