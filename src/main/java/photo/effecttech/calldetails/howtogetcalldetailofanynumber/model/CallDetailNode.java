package photo.effecttech.calldetails.howtogetcalldetailofanynumber.model;

/**
 * One operator row: its name (label), its icon's drawable id (index), and a child node (parent)
 * whose values hold the operator's codes in the order of GetCall_StartActivity.featureTitles.
 */
public class CallDetailNode {
    private String label;
    private int index;
    private String[] values;
    private CallDetailNode parent;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String[] getValues() {
        return values;
    }

    public void setValues(String[] values) {
        this.values = values;
    }

    public CallDetailNode getParent() {
        return parent;
    }

    public void setParent(CallDetailNode parent) {
        this.parent = parent;
    }
}
