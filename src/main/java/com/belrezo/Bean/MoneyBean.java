/*
 * A money amount for one month, kept in the money_bean table.
 */
package com.belrezo.Bean;

public class MoneyBean extends AmountBean {

    public MoneyBean(Long id, String time, String money) {
        super(id, time, money);
    }
}
