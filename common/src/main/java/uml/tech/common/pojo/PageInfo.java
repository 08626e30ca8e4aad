package uml.tech.common.pojo;

import java.util.List;

/**
 * One page of a list, with the count of all matching rows.
 */
public class PageInfo<T> {

    private List<T> list;

    private long total;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
