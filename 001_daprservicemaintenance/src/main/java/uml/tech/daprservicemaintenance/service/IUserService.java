/*
 * Contract that fetches one user's details by user id as a UserResp.
 */
package uml.tech.daprservicemaintenance.service;

import uml.tech.daprservicemaintenance.pojo.response.UserResp;

public interface IUserService {

    UserResp get(Long userId);

}
