/*
 * Reminder view object that inherits all of RemindResp and adds no members.
 */
package uml.tech.daprservicemaintenance.pojo.result;

import uml.tech.daprservicemaintenance.pojo.response.RemindResp;

public class RemindVO extends RemindResp {
}
