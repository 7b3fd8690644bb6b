package com.belrezo.Bean;

/**
 * A category of the expense grid.
 */
public class TypeOutBean extends TypeBean {

    public TypeOutBean(Long id, String type, int img) {
        super(id, type, img);
    }
}
