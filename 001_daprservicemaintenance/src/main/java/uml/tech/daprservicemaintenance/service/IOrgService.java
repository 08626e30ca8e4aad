/*
 * Contract that fetches an organization's details by id as an OrgResp.
 */
package uml.tech.daprservicemaintenance.service;

import uml.tech.daprservicemaintenance.pojo.response.OrgResp;

public interface IOrgService {

    OrgResp get(Long orgId);

}
