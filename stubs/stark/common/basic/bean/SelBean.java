// Stand-in for the app framework stark.common.basic (not served by any registry): a bean that a
// list can mark as selected.
package stark.common.basic.bean;

public class SelBean {
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
