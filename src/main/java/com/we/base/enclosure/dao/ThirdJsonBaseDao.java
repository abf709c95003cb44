package com.we.base.enclosure.dao;

import com.we.base.enclosure.entity.ThirdJsonEntity;
import com.we.core.db.base.BaseMapper;

/**
 * @description：第三方平台做题转化日志
 */
public interface ThirdJsonBaseDao extends BaseMapper<ThirdJsonEntity> {

}
