package photo.effecttech.calldetails.howtogetcalldetailofanynumber.model;

/**
 * One operator row: its name (label), its icon's drawable id (iconId), and a child node (child)
 * whose values hold the operator's codes in the order of GetCall_StartActivity.featureTitles.
 */
public class CallDetailNode {
    /**
     * The operator's name, shown as the heading of its codes screen.
     */
    private String label;
    private int iconId;
    private String[] values;
    private CallDetailNode child;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    /**
     * Returns the stored array itself, so a caller's changes to it show in this node.
     */
    public String[] getValues() {
        return values;
    }

    /**
     * Keeps the caller's array as given, not a copy.
     */
    public void setValues(String[] values) {
        this.values = values;
    }

    public CallDetailNode getChild() {
        return child;
    }

    public void setChild(CallDetailNode child) {
        this.child = child;
    }
}
