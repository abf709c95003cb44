package com.we.core.db.base;

import tk.mybatis.mapper.common.Mapper;

/**
 * @description：替身，代替 we-core 的通用 Mapper，直接沿用 tk 通用 Mapper
 */
public interface BaseMapper<T> extends Mapper<T> {
}
