/*
 * Holds one selectable filter entry: a fixed type and name, plus a selected flag that setSelected
 * can flip.
 */
package com.zalterix.rental.operator.common.model;

public class FilterOption {

    private String type;
    private String name;
    private boolean selected;

    public FilterOption(String type,String name, boolean selected) {
        this.type = type;
        this.name = name;
        this.selected = selected;
    }

    public String getType() {
        return type;
    }
    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * selected is the only field that can change after construction.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
