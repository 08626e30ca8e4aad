/*
 * Contract that fetches one customer by id as a CustomerVO.
 */
package uml.tech.daprservicemaintenance.service;

import uml.tech.daprservicemaintenance.pojo.result.CustomerVO;

public interface ICustomerService {
    CustomerVO get(Long id);
}
