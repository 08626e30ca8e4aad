package uml.tech.daprservicemaintenance.pojo.response;

/**
 * @ClassName UserResp
 */
public class UserResp {

}
