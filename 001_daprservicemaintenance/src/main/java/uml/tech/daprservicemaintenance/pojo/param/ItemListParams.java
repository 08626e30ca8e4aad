/*
 * Item list filter: optional keywords text on top of the inherited page number and page size.
 */
package uml.tech.daprservicemaintenance.pojo.param;

/**
 * @ClassName ItemListParams
 */
public class ItemListParams extends PageParams {

    /**
     * Null when the caller leaves it out, since nothing here requires it.
     */
    private String keywords;

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }
}
