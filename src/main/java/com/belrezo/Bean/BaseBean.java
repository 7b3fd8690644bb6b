package com.belrezo.Bean;

/**
 * A saved record: its row id (null until it is saved) and its time, whose first 8 characters are
 * the month key.
 */
public abstract class BaseBean {
    /**
     * When null, BeanSqlUtil.add lets SQLite assign a new id. Otherwise it writes over the row
     * with this id.
     */
    Long id;
    String time;

    BaseBean(Long id, String time) {
        this.id = id;
        this.time = time;
    }

    public Long getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    /**
     * The record's other columns, in the order its table names them.
     */
    abstract String[] values();
}
