package uml.tech.daprservicemaintenance.service;

/**
 * The work-time total comes back as a String, so callers must parse it themselves.
 */
public interface ICacheService {

    /**
     * 根据vin获取当前车辆止赔总工时
     * @param vin
     * @return
     */
    String getCurrentTotalWorkTime(String vin);
}
