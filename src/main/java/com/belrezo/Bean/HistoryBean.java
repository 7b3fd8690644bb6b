package com.belrezo.Bean;

/**
 * One line of the history: an income or an expense with its category, the other side "0" and null.
 */
public class HistoryBean extends BaseBean {
    /**
     * One side holds the amount and the other holds "0", with its category null.
     */
    public String income;
    String incomestyle;
    public String out;
    String outstyle;

    public HistoryBean(Long id, String time, String income, String incomestyle, String out, String outstyle) {
        super(id, time);
        this.income = income;
        this.incomestyle = incomestyle;
        this.out = out;
        this.outstyle = outstyle;
    }

    public String getIncome() {
        return income;
    }

    public String getIncomestyle() {
        return incomestyle;
    }

    public String getOut() {
        return out;
    }

    public String getOutstyle() {
        return outstyle;
    }

    @Override
    String[] values() {
        // Must follow HistoryBeanSqlUtil's column order: income, incomestyle, out, outstyle.
        return new String[]{income, incomestyle, out, outstyle};
    }
}
