package uml.tech.daprservicemaintenance.pojo.response;

/**
 * @ClassName OrgResp
 */
public class OrgResp {

}
