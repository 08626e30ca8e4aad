/*
 * Enumerates maintenance statuses, each holding an int code from 0 to 3 in declaration order.
 */
package uml.tech.daprservicemaintenance.pojo.constant;

/**
 * @ClassName MaintenanceStatusEnum
 */
public enum MaintenanceStatusEnum {

    INIT(0),
    MAINTENANCE(1),
    IGNORE(2),
    NEVER_FOLLOWING(3);

    public int value;

    MaintenanceStatusEnum(int value){
        this.value = value;
    }

}
