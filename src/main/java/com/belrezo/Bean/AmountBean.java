package com.belrezo.Bean;

/**
 * An amount set for the month of its time.
 */
public abstract class AmountBean extends BaseBean {
    public String money;

    /**
     * The money is kept as the text typed, not parsed.
     */
    AmountBean(Long id, String time, String money) {
        super(id, time);
        this.money = money;
    }

    @Override
    String[] values() {
        // One value, matching the single "money" column of its table.
        return new String[]{money};
    }
}
