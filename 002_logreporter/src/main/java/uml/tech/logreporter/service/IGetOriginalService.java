package uml.tech.logreporter.service;

/**
 * @description: 获取原始记录
 */
public interface IGetOriginalService {
    /**
     * 获取原始记录
     * @param primaryValue
     * @return
     */
    public Object getOriginal(String primaryValue);
}
