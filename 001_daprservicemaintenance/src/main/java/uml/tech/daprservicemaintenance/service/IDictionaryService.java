/*
 * Contract that supplies two dictionary option lists, one for vehicle monitor statuses and one for
 * the progress statuses of maintenance records.
 */
package uml.tech.daprservicemaintenance.service;

import java.util.List;

import uml.tech.daprservicemaintenance.pojo.response.DictionaryResp;

public interface IDictionaryService {

    /**
     * 车辆监控状态
     * @return
     */
    List<DictionaryResp> listMonitorStatus();

    /**
     * 车辆保养记录进度状态
     * @return
     */
    List<DictionaryResp> listMaintenanceStatus();
}
