package com.belrezo.Bean;

/**
 * A category of the income grid.
 */
public class TypeIncomeBean extends TypeBean {

    public TypeIncomeBean(Long id, String type, int img) {
        super(id, type, img);
    }
}
