/*
 * Page number and page size that every list params class inherits.
 */
package uml.tech.daprservicemaintenance.pojo.param;

/**
 * Paging shared by the list params; pages count from 1.
 */
public class PageParams {

    /**
     * Defaults of 1 and 10 apply whenever a request omits these values.
     */
    private Integer pageNum = 1;

    private Integer pageSize = 10;

    public Integer getPageNum() {
        return pageNum;
    }

    /**
     * An explicit null from the caller replaces the default, because the setter stores the value
     * as given.
     */
    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
