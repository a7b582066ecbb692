/*
 * Holds one pen drawable's resource id and whether that pen is shown selected.
 */
package com.garroren.photo;

public class PenItem {
    public int resourceId;
    boolean selected;

    public int getResourceId() {
        return resourceId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected(){
        return selected;
    }
}
