/*
 * Item response that reuses every ItemEditParams member and adds none.
 */
package uml.tech.daprservicemaintenance.pojo.response;

import uml.tech.daprservicemaintenance.pojo.param.ItemEditParams;

public class ItemResp extends ItemEditParams {
}
