/*
 * One dictionary entry: an Integer value paired with its display name, either of which may be
 * null.
 */
package uml.tech.daprservicemaintenance.pojo.response;

/**
 * @ClassName DictionaryResp
 */
public class DictionaryResp {

    private Integer value;

    private String name;

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
