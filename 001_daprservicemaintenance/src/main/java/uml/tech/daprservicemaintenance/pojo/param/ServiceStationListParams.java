/*
 * Station list filter: optional keywords plus the inherited page number (default 1) and page size
 * (default 10).
 */
package uml.tech.daprservicemaintenance.pojo.param;

/**
 * @ClassName ServiceStationListParams
 */
public class ServiceStationListParams extends PageParams {

    private String keywords;

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }
}
