package com.we.core.db.service;

import com.we.core.db.base.BaseMapper;
import com.we.core.db.entity.BaseEntity;

/**
 * @description：替身，代替 we-core 的 DtoBaseServiceImpl，与 DtoBaseService 相同
 */
public class DtoBaseServiceImpl<D extends BaseMapper<E>, E extends BaseEntity, DTO> extends DtoBaseService<D, E, DTO> {
}
