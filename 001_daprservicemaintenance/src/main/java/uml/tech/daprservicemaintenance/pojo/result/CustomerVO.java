/*
 * Customer view object that inherits all of CustomerResp and adds nothing.
 */
package uml.tech.daprservicemaintenance.pojo.result;

import uml.tech.daprservicemaintenance.pojo.response.CustomerResp;

public class CustomerVO extends CustomerResp {

}
