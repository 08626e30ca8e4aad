/*
 * Holds maintenance statistics by provider as three lists: string labels and two integer count
 * series. No list is initialized, so each stays null until its setter runs.
 */
package uml.tech.daprservicemaintenance.pojo.response;

import java.util.List;

public class MaintenanceStatsByProviderResp {

    private List<String> xAxis;

    private List<Integer> mvCounts;

    private List<Integer> notMvCounts;

    /**
     * The accessors keep the lowercase x of getxAxis and setxAxis, so bean-style property naming
     * maps them to xAxis, matching the field.
     */
    public List<String> getxAxis() {
        return xAxis;
    }

    public void setxAxis(List<String> xAxis) {
        this.xAxis = xAxis;
    }

    public List<Integer> getMvCounts() {
        return mvCounts;
    }

    public void setMvCounts(List<Integer> mvCounts) {
        this.mvCounts = mvCounts;
    }

    public List<Integer> getNotMvCounts() {
        return notMvCounts;
    }

    public void setNotMvCounts(List<Integer> notMvCounts) {
        this.notMvCounts = notMvCounts;
    }
}
