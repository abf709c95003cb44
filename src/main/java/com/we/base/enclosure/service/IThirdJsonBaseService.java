package com.we.base.enclosure.service;

/**
 * @description：第三方平台json基本服务接口
 */
public interface IThirdJsonBaseService {
}
