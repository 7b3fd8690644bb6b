package com.belrezo.Bean;

/**
 * One expense or income entry: its category title, the note and the amount as typed.
 */
public abstract class RecordBean extends BaseBean {
    String title;
    String event;
    /**
     * Kept as the typed text, so sums must parse it.
     */
    public String money;

    RecordBean(Long id, String time, String title, String event, String money) {
        super(id, time);
        this.title = title;
        this.event = event;
        this.money = money;
    }

    public String getTitle() {
        return title;
    }

    public String getEvent() {
        return event;
    }

    public String getMoney() {
        return money;
    }

    @Override
    String[] values() {
        // Must follow the column order of the income_bean and out_bean tables.
        return new String[]{title, event, money};
    }
}
