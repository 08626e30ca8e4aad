/*
 * Holds maintenance statistics by vehicle model as four lists: string labels, integer counts, and
 * two series of double rates. Every list is null until set, and the setters store the given
 * reference without copying it.
 */
package uml.tech.daprservicemaintenance.pojo.response;

import java.util.List;

public class MaintenanceStatsByVehicleModelResp {

    private List<String> xAxis;

    private List<Integer> mvCounts;

    private List<Double> mRates;

    private List<Double> icRates;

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

    /**
     * Spelled with a lowercase m, so bean-style naming maps getmRates to the property mRates,
     * which matches the field.
     */
    public List<Double> getmRates() {
        return mRates;
    }

    public void setmRates(List<Double> mRates) {
        this.mRates = mRates;
    }

    public List<Double> getIcRates() {
        return icRates;
    }

    public void setIcRates(List<Double> icRates) {
        this.icRates = icRates;
    }
}
