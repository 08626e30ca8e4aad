package uml.tech.logreporter.service;

/**
 * @description: 搜索
 */
public interface ISearchService {

    /**
     * 搜索
     * @return
     */
    public String list();
}
