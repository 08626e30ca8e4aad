/*
 * Treats a Result as successful only when its status code equals zero.
 */
package uml.tech.daprservicemaintenance.pojo.response;

import uml.tech.daprservicemaintenance.pojo.result.Result;

public class InnerResult<T> extends Result<T> {

    public boolean isSucceed() {
        //统一返回码等于 0 代表请求成功
        return getStatus() == 0;
    }
}
