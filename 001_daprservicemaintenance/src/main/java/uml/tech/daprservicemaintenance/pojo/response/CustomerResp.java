package uml.tech.daprservicemaintenance.pojo.response;

/**
 * @ClassName CustomerResp
 */
public class CustomerResp {

}
