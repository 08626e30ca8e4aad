package uml.tech.logreporter.service;

/**
 * @description: 获取原始记录
 */
public interface IGetOriginalService {
    /**
     * 获取原始记录
     * @param bizName
     * @return
     */
    public Object getOriginal(String bizName);
}
