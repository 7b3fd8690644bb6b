package com.belrezo.Bean;

/**
 * A category of the entry screens' grid: its name and its icon.
 */
public abstract class TypeBean {
    Long id;
    public String type;
    /**
     * The icon as an int, returned as is by getImg.
     */
    int img;

    TypeBean(Long id, String type, int img) {
        this.id = id;
        this.type = type;
        this.img = img;
    }

    public String getType() {
        return type;
    }

    public int getImg() {
        return img;
    }
}
