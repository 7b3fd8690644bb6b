/*
 * Single instance over the out_bean table; its columns title, event and money match the order of
 * RecordBean's values(), which add relies on.
 */
package com.belrezo.Bean;

public class OutBeanSqlUtil extends BeanSqlUtil<OutBean> {
    private static final OutBeanSqlUtil instance = new OutBeanSqlUtil();

    private OutBeanSqlUtil() {
        super("out_bean", "title", "event", "money");
    }

    public static OutBeanSqlUtil getInstance() {
        return instance;
    }

    @Override
    OutBean toBean(Long id, String[] values) {
        return new OutBean(id, values[0], values[1], values[2], values[3]);
    }
}
